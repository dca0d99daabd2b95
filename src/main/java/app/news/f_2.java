package app.news;

/** Option type of the Glide request builder's D(..) (transition options); the app sets none. */
public class f_2 {
}
