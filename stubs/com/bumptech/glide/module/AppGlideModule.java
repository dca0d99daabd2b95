// Stand-in for Glide's AppGlideModule (the app's module customises nothing).
package com.bumptech.glide.module;

public abstract class AppGlideModule {
}
