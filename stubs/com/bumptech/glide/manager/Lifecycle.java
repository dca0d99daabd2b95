// Stand-in for Glide's manager.Lifecycle (type only: requests here are not paused with a lifecycle).
package com.bumptech.glide.manager;

public interface Lifecycle {
}
