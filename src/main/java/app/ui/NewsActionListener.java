/*
 * Serves two roles, depending on which callback fires. As an item listener it casts host to
 * CategoryNewsActivity and passes the tap to BookmarkTask.toggle. As a speech init listener it
 * casts host to DetailsActivity and arg to LiveTextBinding. host and arg must therefore match the
 * role the object is registered for, or the cast throws.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.widget.Toast;

import app.binding.LiveTextBinding;
import app.news.OnItemClickListener;

import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.activity.CategoryNewsActivity;
import com.miladex.pratidin.view.activity.DetailsActivity;

import compat.BookmarkTask;

/**
 * Bookmark tap in the category list, and the read-aloud engine being ready, so that the sheet
 * shows the article's text and reads it.
 */
public final class NewsActionListener implements OnItemClickListener, TextToSpeech.OnInitListener {
    private final Object host;
    private final Object arg;

    public NewsActionListener(Object host, Object arg) {
        this.host = host;
        this.arg = arg;
    }

    @Override
    public void onItemClick(int position, NewsItem newsItem) {
        BookmarkTask.toggle(((CategoryNewsActivity) host).adapter, position, newsItem);
    }

    @Override
    public void onInit(int status) {
        DetailsActivity activity = (DetailsActivity) host;
        // Any status other than SUCCESS only shows a long toast; nothing is read and the text view
        // is left as it was.
        if (status != TextToSpeech.SUCCESS) {
            Toast.makeText(activity, "Please install Google-Text-To-Speech to listen the news", Toast.LENGTH_LONG).show();
            return;
        }
        // Images leave object marks (U+FFFC) in the plain text.
        ((LiveTextBinding) arg).liveTextView.speak(Html.fromHtml(activity.newsBody).toString().replace("\uFFFC", "").trim());
    }
}
