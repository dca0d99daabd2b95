/*
 * Runs b_2, whose first constructor argument picks what it does, against small real objects under
 * Robolectric. Each test checks the side effect of one kind: one-time running, fully-drawn
 * reporting, activity recreation, hiding views, process lifecycle dispatch, service connection, id
 * creation, preference queue saving, intent completion, side-sheet settling and text-field
 * helpers.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.a0_2;
import androidx.lifecycle.i0_2;
import org.robolectric.RuntimeEnvironment;

import app.textfield.PasswordToggleHelper;
import client.ServiceClient;
import com.google.android.material.sidesheet.SideSheetBehavior;
import connection.ConnectionHandler;
import drag.DragHelper;
import input.DoubleTapDetector;
import input.SearchFieldHelper;
import messaging.IntentRequest;
import state.StateManager;
import util.PreferenceQueue;
import util.SheetSettleTask;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryRunnablesTest {
    /**
     * onCreate calls are counted in a static field, so a recreated activity adds to the same
     * count. reportFullyDrawn calls are counted per instance.
     */
    static class Host extends a0_2 {
        static int created;
        int drawn;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            created++;
        }

        @Override
        public void reportFullyDrawn() {
            drawn++;
        }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void activityRunnables() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        int[] runs = {0};
        k_2 executor = new k_2(new View(ctx));
        // Records each run. Two runs of kind 1 below must reach it only once.
        executor.n = () -> runs[0]++;
        new b_2(1, executor).run();
        new b_2(1, executor).run();
        assertEquals(1, runs[0]);
        // Kind 2 twice must call the host's reportFullyDrawn exactly once.
        n_2 reporter = new n_2(new c_2(host));
        new b_2(2, reporter).run();
        new b_2(2, reporter).run();
        assertEquals(1, host.drawn);
        // Kind 4 on the host must create one more Host. Idling the main looper runs any work it
        // posted before the count is read.
        int before = Host.created;
        new b_2(4, host).run();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before + 1, Host.created);
        View a = new View(ctx);
        // Kind 5 takes a list of views and must leave each one INVISIBLE.
        new b_2(5, new ArrayList<>(Arrays.asList(a))).run();
        assertEquals(View.INVISIBLE, a.getVisibility());
    }

    @Test
    public void processLifecyclePausesThenStops() {
        i0_2 process = new i0_2();
        // With n at its initial value, kind 7 must set both o and p and move r.m to CREATED. With
        // n at 1, it must set neither.
        process.o = process.p = false;
        new b_2(7, process).run();
        assertTrue(process.o && process.p);
        assertEquals(androidx.lifecycle.n_2.CREATED, process.r.m);
        process.n = 1;
        process.o = process.p = false;
        new b_2(7, process).run();
        assertFalse(process.o || process.p);
    }

    @Test
    public void serviceRunnables() {
        // Runnable::run runs whatever it is handed on the calling thread, so connected can be
        // checked right after kind 14.
        ConnectionHandler handler = new ConnectionHandler(new ServiceClient(Runnable::run));
        new b_2(14, handler).run();
        assertTrue(handler.connected);
        StateManager installations = new StateManager();
        // Kind 19 run twice must create an id once and keep the same id on the second run.
        new b_2(19, installations).run();
        String id = installations.id;
        new b_2(19, installations).run();
        assertTrue(id != null);
        assertEquals(id, installations.id);
        SharedPreferences prefs = ctx.getSharedPreferences("queue", 0);
        // The stored "a,b," ends in the separator. After c is added in memory, kind 20 must write
        // "a,b,c,", with each entry followed by the separator.
        prefs.edit().putString("q", "a,b,").commit();
        PreferenceQueue queue = new PreferenceQueue(prefs, "q", ",");
        queue.entries.add("c");
        new b_2(20, queue).run();
        assertEquals("a,b,c,", prefs.getString("q", null));
        IntentRequest request = new IntentRequest(new Intent("x"));
        new b_2(21, request).run();
        assertTrue(request.completion.task.isComplete());
    }

    @Test
    public void sideSheetSettlesThenTakesItsState() {
        View sheet = new View(ctx);
        SideSheetBehavior behavior = new SideSheetBehavior();
        // The drag helper's target is 60. While the task is pending, kind 16 moves the view only
        // to 48 and leaves h at 2. Once pending is cleared, it lands at 60 and h becomes the 3
        // passed to settle.
        behavior.i = new DragHelper(sheet);
        behavior.i.targetLeft = 60;
        behavior.h = 2;
        SheetSettleTask task = new SheetSettleTask(behavior, sheet);
        task.settle(3);
        assertTrue(task.pending);
        new b_2(16, task).run();
        assertEquals(48, sheet.getLeft());
        assertEquals(2, behavior.h);
        task.pending = false;
        new b_2(16, task).run();
        assertEquals(60, sheet.getLeft());
        assertEquals(3, behavior.h);
    }

    @Test
    public void textFieldHelpers() {
        EditText field = new EditText(ctx);
        View clear = new View(ctx);
        // The clear button starts GONE. Kind 17 shows it, a click empties the field and hides it,
        // and typing shows it again.
        SearchFieldHelper search = new SearchFieldHelper(field, clear);
        assertEquals(View.GONE, clear.getVisibility());
        new b_2(17, search).run();
        assertEquals(View.VISIBLE, clear.getVisibility());
        field.setText("abc");
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        field.setText("d");
        assertEquals(View.VISIBLE, clear.getVisibility());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Built on the host activity and placed in its content view with a one-entry adapter, so
        // the popup has a window and something to show. Clicking the arrow opens it and activates
        // the arrow, and kind 18 then makes the arrow follow isPopupShowing.
        AutoCompleteTextView auto = new AutoCompleteTextView(host);
        auto.setAdapter(new android.widget.ArrayAdapter<>(host, android.R.layout.simple_list_item_1, new String[]{"a"}));
        host.setContentView(auto);
        View arrow = new View(host);
        DoubleTapDetector dropdown = new DoubleTapDetector(auto, arrow);
        arrow.performClick();
        assertTrue(dropdown.popupShowing && arrow.isActivated());
        new b_2(18, dropdown).run();
        assertEquals(auto.isPopupShowing(), arrow.isActivated());

        EditText password = new EditText(ctx);
        password.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        View eye = new View(ctx);
        // The helper is not kept. A click on eye must drop the password transformation and
        // activate the eye.
        new PasswordToggleHelper(password, eye);
        assertFalse(eye.isActivated());
        eye.performClick();
        assertNull(password.getTransformationMethod());
        assertTrue(eye.isActivated());
    }
}
