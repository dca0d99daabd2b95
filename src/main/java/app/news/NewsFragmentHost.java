package app.news;

/** A fragment that hosts a category selection list (ListAdapter's host constructor): OwnNewsFragment. */
public interface NewsFragmentHost {
}
