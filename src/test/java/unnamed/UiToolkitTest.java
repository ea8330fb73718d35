package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiToolkitTest {
    private static Object remember(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = new Object();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static void text(String text, UiComposer composer) {
        Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    @Test
    public void rememberedSlotsSurvivePassesAndLeaveWithTheirBranch() {
        lp0 composer = new lp0(RuntimeEnvironment.getApplication());
        boolean[] left = {true};
        List<Object> seen = new ArrayList<>();
        List<Boolean> changes = new ArrayList<>();
        Lambda1 root = (c, flags) -> {
            seen.add(remember(composer));
            changes.add(composer.changed("same"));
            composer.startReplaceGroup(left[0] ? 2 : 3);
            seen.add(remember(composer));
            composer.end(false);
            return null;
        };
        composer.compose(root);
        composer.compose(root);
        left[0] = false;
        composer.compose(root);
        left[0] = true;
        composer.compose(root);
        assertSame(seen.get(0), seen.get(2));
        assertSame(seen.get(1), seen.get(3));
        assertSame(seen.get(0), seen.get(4));
        assertNotSame(seen.get(3), seen.get(5));
        assertSame(seen.get(0), seen.get(6));
        // The left branch's slot was dropped while the right one ran: coming back starts afresh.
        assertNotSame(seen.get(1), seen.get(7));
        assertTrue(changes.get(0));
        assertFalse(changes.get(1));
    }

    @Test
    public void tapAndEditWriteStateAndTheNextPassChangesTheViews() {
        MutableStream count = Keys.mutableOf(0);
        MutableStream name = Keys.mutableOf("");
        UiHost host = new UiHost(RuntimeEnvironment.getApplication());
        host.setContent((Lambda1) (c, flags) -> {
            UiComposer composer = (UiComposer) c;
            text("count " + count.getValue() + " " + name.getValue(), composer);
            Lambda0 add = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return null;
            };
            Buttons.textButton(add, null, false, null, null, null, (Lambda1) (inner, f) -> {
                text("Add", (UiComposer) inner);
                return null;
            }, composer, 0, 4);
            ChangeNotifier rename = value -> {
                name.setValue(value);
                return null;
            };
            UiHelpers.textField((String) name.getValue(), rename, null, false, null, null, null, false, null, null, null, true,
                    1, 1, null, null, composer, 0, 0, 8);
            return null;
        });
        LinearLayout root = (LinearLayout) host.getChildAt(0);
        assertEquals("count 0 ", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Add", ((TextView) root.getChildAt(1)).getText().toString());

        root.getChildAt(1).performClick();
        ((EditText) root.getChildAt(2)).setText("run");
        shadowOf(getMainLooper()).idle();

        root = (LinearLayout) host.getChildAt(0);
        assertEquals("count 1 run", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("run", ((EditText) root.getChildAt(2)).getText().toString());
    }
}
