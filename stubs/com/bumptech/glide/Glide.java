// Stand-in for Glide under its real name (the Kotlin file's type); the work is in c_2.
package com.bumptech.glide;

public class Glide extends c_2 {
    Glide() {
    }
}
