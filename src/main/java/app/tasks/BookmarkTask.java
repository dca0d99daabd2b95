package app.tasks;

/** compat.BookmarkTask under the name HomeNewsListener imports. */
public class BookmarkTask extends compat.BookmarkTask {
    public BookmarkTask(Object target, int kind, Object arg) {
        super(target, kind, arg);
    }
}
