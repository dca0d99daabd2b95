/*
 * Turns a loaded DetailsResponse into the article page shown by DetailsActivity. On a response
 * with news it records the item and its body on the activity, updates the bookmark icon and sets
 * up the web view's clients. It then builds one HTML document whose inline script, styles and
 * escaped fields carry the article, and passes it to viewModel.htmlData rather than straight to
 * the web view. A null response, or one without news, closes the activity.
 */
package app.ui;

import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.binding.WebPageViewBinding;
import app.view.NewsStore;
import viewmodel.DetailsViewModel;

import com.miladex.pratidin.R;
import com.miladex.pratidin.model.DetailsResponse;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.view.activity.DetailsActivity;

public final class DetailsResponseObserver implements Observer {
   public final DetailsActivity activity;
   public final WebPageViewBinding binding;
   public final DetailsViewModel viewModel;

   public DetailsResponseObserver(DetailsActivity activity, DetailsViewModel viewModel, WebPageViewBinding binding) {
      this.activity = activity;
      this.viewModel = viewModel;
      this.binding = binding;
   }

   @Override
   public final void onChanged(Object value) {
      DetailsResponse response = (DetailsResponse)value;
      if (response != null) {
         // Both checks fall through to finish(), so a missing response and a response without news
         // are handled alike.
         if (response.getNews() != null) {
            activity.newsItem = response.getNews();
            activity.newsBody = activity.newsItem.getDetails();
            // viewModel.isBookmarked decides the icon, which is only set when the activity's
            // favorite menu item exists.
            boolean bookmarked = viewModel.isBookmarked(activity.newsItem);
            MenuItem favoriteItem = activity.favoriteMenuItem;
            if (favoriteItem != null) {
               favoriteItem.setIcon(bookmarked ? R.drawable.ic_bookmark_added : R.drawable.ic_bookmark_add);
            }

            // JavaScript must be on. The page defines changeFS, which DetailsWebViewClient and
            // FontSizeSeekListener call to size the text, and the footer writes the current year
            // with a script.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Passing the DetailsActivity picks kind 1, so a missing video poster falls back to
            // the launcher icon from this activity.
            DefaultPosterChromeClient chromeClient = new DefaultPosterChromeClient(activity);
            WebView webView = binding.webView;
            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(new DetailsWebViewClient(activity));
            NewsItem item = activity.newsItem;
            String author;
            // TextUtils.isEmpty is true for null too, so a missing author renders as nothing
            // instead of the text "null" that encode would give.
            if (TextUtils.isEmpty(item.getAuthor())) {
               author = "";
            } else {
               author = item.getAuthor();
            }

            // changeFS(n) sets the title to n+6 px, the body to n px, and the time and source
            // lines to n-2 px; with the default 18 that is 24, 18 and 16 px. It relies on the
            // news-title, news-body and news-source ids and the meta-time class written below.
            StringBuilder html = new StringBuilder(" <!DOCTYPE html>      <head>        <meta content=\"text/html; charset=utf-8\" http-equiv=\"Content-Type\"/>        <meta content=\"width=device-width, initial-scale=1\" name=\"viewport\">           <script >               function changeFS(fontSize) {      var title = document.getElementById(\"news-title\");      var news = document.getElementById(\"news-body\");      var news_source = document.getElementById(\"news-source\");      var news_time = document.getElementsByClassName(\"meta-time\")[0];      title.style.fontSize = (fontSize + 6) + \"px\";      news.style.fontSize = fontSize + \"px\";      news_time.style.fontSize = (fontSize - 2) + \"px\";      news_source.style.fontSize = (fontSize - 2) + \"px\";            }      </script>");
            // When the "is_dark" preference is true, the page uses black text on a white
            // background; otherwise, including when the key is unset, it uses white text on black.
            boolean lightTheme = NewsStore.getInstance().prefs.getBoolean("is_dark", false);
            String backgroundColor = "black";
            String textColor = "white";
            if (lightTheme) {
               textColor = "black";
               backgroundColor = "white";
            }

            html.append("<style>       body {               background-color: " + backgroundColor + ";               margin:0;padding:0;           }       .page-container {          display: -webkit-box;          display: flex;           padding: 10px;          -webkit-box-orient: vertical;          flex-direction: column;          box-sizing: border-box;        }        #author-block {          display: flex;           flex-direction: row;           align-items: center;           padding: 5px 10px;          background: #f6f6f6;          color: #333;          margin-top: 10px;          margin-bottom: 2px;          opacity: 0.6;        }        #news-title {            color:" + textColor + ";            font-size: 24px;            line-height: 32px;            display: block;            margin: 5px;            font-weight: bold;            text-align: center;            padding: 0 15px;        }        img{            width: 100% !important;            height: auto !important;            object-fit: cover !important;        }        a {          text-decoration: none;          color: #008CBA;        }        .meta-time{          color: #989898;          font-size: 14px;          justify-content: center;        }        #news-source {          font-size: 16px;          font-weight: bold;          color: #00A750;          justify-content: center;        }        #news-body {          margin-top: 0px;          margin-bottom: 10px;          color:" + textColor + ";          font-size: 16px;          padding: 15px 8px          line-height: 1.58;          letter-spacing: -.003em;          text-align: justify;          text-justify: inter-word;        }        #news-body iframe {          width: 100%;        }        hr {          width: 100%;          margin-left: 10;          margin-right: 10;          height: 3px;          background-color:#D3D3D3;          opacity: 0.2;          border: 0 none;          }        </style> ");
            html.append("      </head>      <body>        <img           src =\"");
            // Each field goes through encode, so its markup characters are escaped and cannot
            // break the surrounding tags.
            html.append(encode(item.getImage()));
            html.append("\"           onerror=\"this.src='https://dummyimage.com/600x1/ffffff/ffffff';\"        />        <article class=\"page-container\">        <div id=\"news-title\">");
            html.append(encode(item.getTitle()));
            html.append("</div>                <div id=\"author-block\">          <div id=\"news-source\">");
            html.append(encode(item.getCategoryName()));
            html.append("&nbsp;&nbsp;|&nbsp;&nbsp;</div>          <div class=\"meta-time\">");
            html.append(encode(item.getTimeAgo()));
            html.append("<br>");
            html.append(encode(author));
            html.append("</div>        </div>        <div id=\"news-body\"> ");
            // The details are appended unescaped so the article's own HTML markup renders.
            html.append(item.getDetails());
            html.append("</div>        <h5 style=\"width: 100%; font-size: 10px; text-align: center; color: gray;\">Copyright © 2015-<script>document.write(/\\d{4}/.exec(Date())[0])</script> dailynews.example</h5>        </article>      </body>");
            // UiUpdateObserver's first branch loads an HTML string like this one into a web view.
            viewModel.htmlData.j(html.toString());
            return;
         }
      }

      activity.finish();
   }

   /**
    * String.valueOf turns a null field into the text "null" before TextUtils.htmlEncode escapes
    * characters such as < and &.
    */
   private static String encode(Object text) {
      return TextUtils.htmlEncode(String.valueOf(text));
   }
}
