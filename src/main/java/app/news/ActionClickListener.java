/*
 * Routes a click to one of several actions chosen by the integer kind fixed at construction, with
 * target holding the holder or text-field helper that this kind expects. Most holders in this
 * package pass themselves as target. Their branch reads the holder's adapter, takes the entry at
 * index holder.c() from its items list, and then starts an activity with extras from that entry or
 * flips and persists a category selection. The helper branches edit a text field instead. A target
 * whose type does not match its kind fails with ClassCastException at the cast, so whoever builds
 * the listener must pair kind and target.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.textfield.DoubleTapDetector;
import app.textfield.PasswordToggleHelper;
import app.textfield.SearchFieldHelper;
import app.view.NewsStore;
import com.miladex.pratidin.model.Category;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.SelectionState;
import com.miladex.pratidin.view.activity.CategoryNewsActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;
import com.miladex.pratidin.view.activity.GalleryActivity;
import com.miladex.pratidin.view.fragment.OwnNewsFragment;

import java.util.List;

import com.miladex.pratidin.utils.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 top news, 1 category row, 2 news row, 3 category title, 4
     * selection toggle, 5 photo, 6 search clear, 7 double tap, and any other value the password
     * toggle.
     */
    public final int kind;
    /**
     * Every branch casts and then dereferences this at once, so it must not be null.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int trueValue = 1;
        // Each kind handles clicks for a different holder or helper type.
        switch (kind) {
            case 0:
                {
                    TopNewsHolder holder = (TopNewsHolder) target;
                    NewsAdapter adapter = holder.adapter;
                    // Details open only when AppUtils.isOnline() returns true. Otherwise AppUtils.showOffline() runs and no
                    // activity starts.
                    if (AppUtils.isOnline()) {
                        try {
                            // The entry at holder.c() in adapter.items must be a SelectionState
                            // with a newsItem.
                            String newsId = ((SelectionState) adapter.items.get(holder.c())).newsItem.getId();
                            Context context = adapter.context;
                            Intent intent = new Intent(context, DetailsActivity.class);
                            // The same news_id key is used by kind 2 and by ItemClickListener, so
                            // every details launch in this package passes the story id the same
                            // way.
                            intent.putExtra("news_id", newsId);
                            adapter.context.startActivity(intent);
                        } catch (Exception exception) {
                            Toast.makeText(adapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                            exception.printStackTrace();
                        }
                    } else {
                        AppUtils.showOffline();
                    }
                    return;
                }
            case 1:
                {
                    CategoryHolder holder = (CategoryHolder) target;
                    NewsAdapter adapter = holder.adapter;
                    Context context;
                    Throwable error;
                    // The context read has its own try so that the catch below covers only
                    // building and starting the intent; both failures end in the same toast and
                    // stack trace.
                    try {
                        context = adapter.context;
                    } catch (Exception firstError) {
                        error = firstError;
                        Toast.makeText(adapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                        return;
                    }
                    List items = adapter.items;
                    try {
                        Intent intent = new Intent(context, CategoryNewsActivity.class);
                        // The category id sent here is the item's categoryId, and the title is
                        // its categoryName.
                        intent.putExtra("category_id", ((SelectionState) items.get(holder.c())).categoryId);
                        intent.putExtra("category_title", ((SelectionState) items.get(holder.c())).categoryName);
                        adapter.context.startActivity(intent);
                        return;
                    } catch (Exception secondError) {
                        // Reached only when the lookup or the launch threw; the saved error is
                        // printed after the toast.
                        error = secondError;
                    }
                    Toast.makeText(adapter.context, "Something went wrong, please reload the page again", Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                    return;
                }
            case 2:
                {
                    NewsRowHolder holder = (NewsRowHolder) target;
                    holder.getClass();
                    // Unlike kind 0, errors in the lookup and launch are not caught here, and the
                    // entries are NewsItem objects rather than SelectionState.
                    if (AppUtils.isOnline()) {
                        ListAdapter adapter = holder.adapter;
                        // ListAdapter.onCreateViewHolder stores the parent's Context in this
                        // Object field for modes 0 to 2, and that is what lets this cast and the
                        // ones in kinds 3 and 5 hold.
                        Context context = (Context) adapter.context;
                        Intent intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("news_id", ((NewsItem) adapter.items.get(holder.c())).getId());
                        ((Context) adapter.context).startActivity(intent);
                    } else {
                        AppUtils.showOffline();
                    }
                    return;
                }
            case 3:
                {
                    CategoryTitleHolder holder = (CategoryTitleHolder) target;
                    holder.getClass();
                    ListAdapter adapter = holder.adapter;
                    Context context = (Context) adapter.context;
                    Intent intent = new Intent(context, CategoryNewsActivity.class);
                    // Id and name come straight from the Category entry, whereas kind 1 reads them
                    // from a SelectionState.
                    intent.putExtra("category_id", ((Category) adapter.items.get(holder.c())).getId());
                    intent.putExtra("category_title", ((Category) adapter.items.get(holder.c())).getName());
                    ((Context) adapter.context).startActivity(intent);
                    return;
                }
            case 4:
                {
                    SelectionHolder holder = (SelectionHolder) target;
                    ListAdapter adapter = holder.adapter;
                    // The new state is the inverse of the current flag, so each click flips it. A
                    // false flag becomes true and is written to the store; a true flag becomes
                    // false and its key is removed.
                    boolean selected = ((Category) adapter.items.get(holder.c())).isSelected;
                    Category category = (Category) adapter.items.get(holder.c());
                    category.isSelected = !selected;
                    // The selection-mode ListAdapter keeps the host given to its constructor,
                    // because onCreateViewHolder does not overwrite context in that mode. That
                    // host must also be an OwnNewsFragment for the cast two lines down.
                    NewsFragmentHost host = (NewsFragmentHost) adapter.context;
                    int position = holder.c();
                    OwnNewsFragment fragment = (OwnNewsFragment) host;
                    fragment.viewModel.getClass();
                    // Selected categories are stored under their own id.
                    if (category.isSelected) {
                        NewsStore store = NewsStore.getInstance();
                        String key = category.getId();
                        String value = category.getId();
                        // For a category id of 12, the pair 12 to 12 is written. apply() queues
                        // the write without blocking the click.
                        store.prefs.edit().putString(key, value).apply();
                    } else {
                        NewsStore store = NewsStore.getInstance();
                        String key = category.getId();
                        store.prefs.edit().remove(key).apply();
                    }
                    // The fragment's own listAdapter gets the same flag at the same position,
                    // which was read from holder.c() before the store writes.
                    ListAdapter listAdapter = fragment.listAdapter;
                    boolean selected2 = category.isSelected;
                    ((Category) listAdapter.items.get(position)).isSelected = selected2;
                    listAdapter.a.c(position);
                    return;
                }
            case 5:
                {
                    PhotoHolder holder = (PhotoHolder) target;
                    holder.getClass();
                    ListAdapter adapter = holder.adapter;
                    Context context = (Context) adapter.context;
                    Intent intent = new Intent(context, GalleryActivity.class);
                    // Only the index from holder.c() is sent, under the key position; no item id
                    // goes with it.
                    intent.putExtra("position", holder.c());
                    ((Context) adapter.context).startActivity(intent);
                    return;
                }
            case 6:
                {
                    SearchFieldHelper helper = (SearchFieldHelper) target;
                    EditText editText = helper.editText;
                    // With no edit text attached, the clear and the refresh are both skipped.
                    if (editText != null) {
                        Editable text = editText.getText();
                        // A null Editable skips the clear, but refresh() still runs.
                        if (text != null) {
                            text.clear();
                        }
                        helper.refresh();
                    }
                    return;
                }
            case 7:
                ((DoubleTapDetector) target).onTap();
                return;
            default:
                {
                    PasswordToggleHelper helper = (PasswordToggleHelper) target;
                    TextView textView = helper.textView;
                    if (textView != null) {
                        // The cursor end is saved before the swap because changing the
                        // transformation method can move the cursor. A value of -1 means there is
                        // no selection, and then the restore is skipped.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView currentView = helper.textView;
                        // Text masked by PasswordTransformationMethod gives 1 and is shown with a
                        // null method. Any other method, including none, gives 0 and gets the
                        // mask. For example, a masked field with its cursor at 4 is unmasked and
                        // its cursor is put back at 4.
                        int isPassword = currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod) ? 0 : trueValue;
                        TransformationMethod newMethod = isPassword != 0 ? null : PasswordTransformationMethod.getInstance();
                        helper.textView.setTransformationMethod(newMethod);
                        if (selectionEnd >= 0) {
                            helper.textView.setSelection(selectionEnd);
                        }
                        helper.refresh();
                    }
                    return;
                }
        }
    }
}
