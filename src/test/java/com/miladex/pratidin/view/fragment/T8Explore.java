package com.miladex.pratidin.view.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miladex.pratidin.R;
import com.miladex.pratidin.view.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class T8Explore {
    @Rule public final AppRule app = new AppRule();

    @Test
    public void explore() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRule.idle(3000);
        ViewGroup bar = a.binding.mainContent.bottomNavView;
        for (int i = 1; i < 5; i++) {
            bar.getChildAt(i).performClick();
            AppRule.idle(3000);
            shot(a.getWindow().getDecorView().getRootView(), "tab" + i);
        }
        a.findViewById(R.id.startBtn).performClick();
        AppRule.idle(2000);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.category_recycler_view);
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        shot(d.getWindow().getDecorView().getRootView(), "sheet");
        d.findViewById(R.id.updateBtn).performClick();
        AppRule.idle(3000);
        shot(a.getWindow().getDecorView().getRootView(), "own");
        RecyclerView own = a.findViewById(R.id.top_news_recycler_view);
        own.getChildAt(0).findViewWithTag(null);
        ((app.binding.NewsItemBaseBinding) own.getChildAt(0).getTag(R.id.dataBinding)).imageView.performClick();
        ((app.binding.NewsItemBaseBinding) own.getChildAt(1).getTag(R.id.dataBinding)).imageView.performClick();
        AppRule.idle(1000);
        bar.getChildAt(3).performClick();
        AppRule.idle(2000);
        shot(a.getWindow().getDecorView().getRootView(), "fav");
    }

    static void shot(View root, String name) throws Exception {
        System.out.println("== " + name);
        print(root, "  ");
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/t8-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println(indent + "row " + i + ":" + row);
            }
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" | ").append(((TextView) v).getText());
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
