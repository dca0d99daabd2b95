package com.bumptech.glide;

/** Stand-in for Glide's TransitionOptions, the option type of the request builder's D(..); the app sets none. */
public class TransitionOptions {
}
