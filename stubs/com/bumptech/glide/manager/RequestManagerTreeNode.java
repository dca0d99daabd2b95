// Stand-in for Glide's manager.RequestManagerTreeNode (type only).
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
