package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the UI toolkit's host view: runs a root composable and shows each pass's node tree as plain Android views. */
public class UiHost extends FrameLayout {
    private static final WeakHashMap<Object, Set<UiHost>> readers = new WeakHashMap<>();
    private static volatile UiHost composing;
    public final lp0 composer;
    public UiNode root;
    private Object content;
    private volatile boolean scheduled;

    public UiHost(Context context) {
        super(context);
        composer = new lp0(context);
    }

    /**
     * Sets the root composable, a function of (composer, changed flags), and runs the first pass at
     * once. After each pass, a tap or an edit on a view calls its node's action; a write to a state
     * that the pass read schedules the next pass on the main looper.
     */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Runs a pass and rebuilds the views from its tree. */
    public void recompose() {
        scheduled = false;
        UiHost outer = composing;
        composing = this;
        try {
            root = composer.compose(content);
        } finally {
            composing = outer;
        }
        removeAllViews();
        addView(view(root));
    }

    /** Notes that the pass running now (if any) read this state. */
    public static void read(Object state) {
        UiHost host = composing;
        if (host != null) {
            synchronized (readers) {
                readers.computeIfAbsent(state, s -> Collections.newSetFromMap(new WeakHashMap<>())).add(host);
            }
        }
    }

    /** Schedules on the main looper the next pass of each host that read this state. */
    public static void wrote(Object state) {
        synchronized (readers) {
            for (UiHost host : readers.getOrDefault(state, Collections.emptySet())) {
                if (!host.scheduled) {
                    host.scheduled = true;
                    new Handler(Looper.getMainLooper()).post(host::recompose);
                }
            }
        }
    }

    /** A packed toolkit colour (ARGB in the high 32 bits) as an Android colour. */
    private static int argb(long color) {
        return (int) (color >>> 32);
    }

    private View view(UiNode node) {
        Context context = getContext();
        View view;
        switch (node.kind) {
            case "text":
                TextView text = new TextView(context);
                text.setText(node.text);
                if (node.color != null) {
                    text.setTextColor(argb(node.color));
                }
                view = text;
                break;
            case "button":
                android.widget.Button button = new android.widget.Button(context);
                button.setText(node.texts());
                view = button;
                break;
            case "field":
                EditText field = new EditText(context);
                field.setText(node.text);
                field.setHint(node.childTexts());
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        UiComposer.call(node.onChange, s.toString());
                    }
                });
                view = field;
                break;
            case "switch":
                Switch toggle = new Switch(context);
                toggle.setChecked(node.checked);
                toggle.setOnClickListener(v -> UiComposer.call(node.onChange, toggle.isChecked()));
                view = toggle;
                break;
            default:
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(node.horizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                for (UiNode child : node.children) {
                    layout.addView(view(child));
                }
                view = layout;
        }
        Object tap = node.tap();
        if (tap != null) {
            view.setOnClickListener(v -> UiComposer.call(tap));
        }
        if (node.modifier != null && node.modifier.background != null) {
            view.setBackgroundColor(argb(node.modifier.background));
        }
        view.setEnabled(node.enabled);
        view.setTag(node);
        return view;
    }
}
