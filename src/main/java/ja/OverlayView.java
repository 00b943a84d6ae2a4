/*
 * Owns the overlay's WindowManager parameters and its view tree: a LinearLayout holding a red
 * recording dot followed by one label/value Row per metric. setMetrics rebuilds the rows and
 * createContainer rebuilds the container around them, so either may run first. Rows made while
 * container is null are only stored, and the next createContainer adds them. Rows read style,
 * scale and labelsVisible when they are built, so those fields must be set before setMetrics. The
 * value setters find their views in valueViews, and updateLayout places the window from placement.
 */
package ja;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The overlay window's content and placement: one row (label and value) per shown metric. */
public final class OverlayView {
    /** One metric's row. */
    public static final class Row {
        public final LinearLayout container;
        public final TextView label;
        public final TextView value;

        Row(LinearLayout container, TextView label, TextView value) {
            this.container = container;
            this.label = label;
            this.value = value;
        }
    }

    private final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * An EnumMap iterates in MetricType declaration order, whatever order the rows were put in.
     */
    public final Map<MetricType, Row> metricRows = new EnumMap<>(MetricType.class);
    public final Map<MetricType, TextView> valueViews = new EnumMap<>(MetricType.class);
    public LinearLayout container;
    public boolean attached;
    public boolean allowMoveToSystemArea;
    public OverlayPosition placement = new OverlayPosition(0f, 0f);
    public OverlayStyle style = new OverlayStyle(0, 0, 0);
    /**
     * applyStyle reads this field, not style.opacityPercent(). The -1 default is clamped to 0,
     * which gives a fully transparent background.
     */
    public int opacity = -1;
    public float scale;
    public boolean labelsVisible = true;
    private Boolean recordingIndicator = false;
    private DisplayOptions displayOptions = new DisplayOptions(DisplayOptions.Style.DETAILED, DisplayOptions.Layout.VERTICAL);
    private TextView recordingDot;

    public OverlayView(Context context) {
        this.context = context;
        this.windowManager = context.getSystemService(WindowManager.class);
        // 0x118: layout in screen, not touchable, not focusable; 2038 is an application overlay.
        this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 2038, 0x118, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
    }

    public int dp(int value) {
        // Converts dp to pixels with the display density and rounds the result: at density 2.75,
        // dp(4) = 11.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public Boolean getRecordingIndicator() {
        return recordingIndicator;
    }

    public void setRecordingIndicator(Boolean indicator) {
        recordingIndicator = indicator;
        if (recordingDot != null) {
            // Only Boolean.TRUE shows the dot. False and null hide it with GONE, so it takes no
            // space. Before createContainer runs, the value is only kept, and createContainer
            // applies it.
            recordingDot.setVisibility(Boolean.TRUE.equals(indicator) ? View.VISIBLE : View.GONE);
        }
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    public void setDisplayOptions(DisplayOptions options) {
        displayOptions = options;
        // Only the layout takes effect at once. A new Style affects values formatted from now on,
        // not text already shown.
        if (container != null) {
            container.setOrientation(options.layout() == DisplayOptions.Layout.HORIZONTAL
                    ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    /** Builds the window's content from the current rows and style. */
    public View createContainer() {
        if (container != null) {
            // Detaches the existing rows from the old container. A View can have only one parent,
            // so the addView calls below would throw otherwise.
            container.removeAllViews();
        }
        container = new LinearLayout(context);
        int padding = dp(4);
        container.setPadding(padding, padding, padding, padding);
        recordingDot = new TextView(context);
        recordingDot.setText("●");
        recordingDot.setTextColor(Color.RED);
        container.addView(recordingDot);
        setRecordingIndicator(recordingIndicator);
        setDisplayOptions(displayOptions);
        // The rows go in after the dot, in the map's MetricType order.
        for (Row row : metricRows.values()) {
            container.addView(row.container);
        }
        // The container is returned without being added to the window manager, and attached is
        // left unchanged.
        applyStyle(container);
        return container;
    }

    /** Replaces the rows with one per metric, in the given order. */
    public void setMetrics(List<MetricType> metrics) {
        // The old rows leave the live container before the maps are cleared, because after that
        // they could no longer be found.
        for (Row row : metricRows.values()) {
            if (container != null) {
                container.removeView(row.container);
            }
        }
        metricRows.clear();
        valueViews.clear();
        for (MetricType type : metrics) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowLayout.setPadding(dp(4), 0, dp(4), 0);
            TextView label = new TextView(context);
            label.setText(type.label);
            label.setPadding(0, 0, dp(4), 0);
            // A hidden label uses GONE, so the value moves to the start of the row.
            label.setVisibility(labelsVisible ? View.VISIBLE : View.GONE);
            TextView value = new TextView(context);
            value.setText("–");
            for (TextView text : new TextView[] {label, value}) {
                text.setTextColor(style.textColor());
                rowLayout.addView(text);
            }
            // Text sizes follow scale: sizeScale(3) = 1.0 gives 8sp labels and 16sp values, and
            // level 6 gives 12sp and 24sp.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * 8f);
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * 16f);
            metricRows.put(type, new Row(rowLayout, label, value));
            valueViews.put(type, value);
            if (container != null) {
                container.addView(rowLayout);
            }
        }
        if (container != null) {
            // The rows changed the window's size, so its position is recomputed.
            updateLayout();
        }
    }

    /** Background colour at the style's opacity. */
    public void applyStyle(View view) {
        // Converts percent to an 8-bit alpha: opacity 70 gives round(178.5) = 179. That value
        // replaces the alpha byte of the background colour.
        int alpha = Math.round(Math.max(0, opacity) * 255 / 100f);
        view.setBackgroundColor((style.background() & 0x00FFFFFF) | (alpha << 24));
    }

    /** Places the window at its fractions of the free screen space. */
    public void updateLayout() {
        if (container == null) {
            return;
        }
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // AT_MOST lets the content size itself up to the screen size, and the free space is worked
        // out from that measured size.
        container.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        // The offset is free space times the fraction: width 1080, content 200 and x 0.5 give 440.
        // Content wider than the screen leaves no free space, so the offset is 0.
        layoutParams.x = Math.round(Math.max(0, metrics.widthPixels - container.getMeasuredWidth()) * placement.x);
        layoutParams.y = Math.round(Math.max(0, metrics.heightPixels - container.getMeasuredHeight()) * placement.y);
        // updateViewLayout needs the view to be added to the window manager, so while it is
        // detached the params are only stored.
        if (attached) {
            windowManager.updateViewLayout(container, layoutParams);
        }
    }

    /** A percentage as the display style shows it. */
    public CharSequence formatValue(float percent) {
        // Locale.ROOT keeps "." as the decimal separator: 37.46 shows as "37.5%" when detailed or
        // "37%" when compact.
        return String.format(Locale.ROOT, compact() ? "%.0f%%" : "%.1f%%", percent);
    }

    public void setCpuUsage(float percent) {
        setValue(MetricType.CPU, formatValue(percent));
    }

    public void updateDetails(int batteryLevel, float temperature, long downloadRate, long uploadRate, int frameRate,
                              boolean charging) {
        // A battery level of 80 while charging shows as "80%+".
        setValue(MetricType.BAT, batteryLevel + "%" + (charging ? "+" : ""));
        setValue(MetricType.TMP, String.format(Locale.ROOT, compact() ? "%.0f°C" : "%.1f°C", temperature));
        setValue(MetricType.NET, "↓" + rate(downloadRate) + " ↑" + rate(uploadRate));
        setValue(MetricType.FPS, String.valueOf(frameRate));
    }

    private boolean compact() {
        return displayOptions.style() == DisplayOptions.Style.COMPACT;
    }

    private void setValue(MetricType type, CharSequence text) {
        // Metrics that are not shown have no value view, so callers can pass every figure without
        // checking which ones are on.
        TextView view = valueViews.get(type);
        if (view != null) {
            view.setText(text);
        }
    }

    /** Bytes per second, in K or M above 1024. */
    private static String rate(long bytesPerSecond) {
        // Values below 1024 show as raw bytes, so 1023 is "1023B". 1536 is "1.5K", and 1048576
        // reaches 1024 K and shows as "1.0M".
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + "B";
        }
        double kilo = bytesPerSecond / 1024.0;
        return kilo < 1024 ? String.format(Locale.ROOT, "%.1fK", kilo) : String.format(Locale.ROOT, "%.1fM", kilo / 1024);
    }
}
