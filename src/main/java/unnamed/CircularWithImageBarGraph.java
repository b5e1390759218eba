/*
 * A RelativeLayout compound view that inflates its own layout, binds a circular chart and two text
 * views, and exposes five properties. Each setter stores the value and pushes it straight into a
 * child view, while each getter returns only the stored field. The getters therefore reflect the
 * last value set rather than what the children currently show.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.CircularChartView;

public final class CircularWithImageBarGraph extends RelativeLayout {
    private CircularChartView circularView;
    private TextView tvUsage;
    private TextView tvRenewDate;
    private final View view;

    public final int getProgress() {
        return this.progress;
    }

    /**
     * The value goes to the chart unchanged; this class applies no range check.
     */
    public final void setProgress(int value) {
        this.progress = value;
        this.circularView.setProgress(this.progress);
    }

    public final String getUsageValue() {
        return this.usageValue;
    }

    public final void setUsageValue(String value) {
        this.usageValue = value;
        this.tvUsage.setText((CharSequence) this.usageValue);
    }

    public final String getRenewDateValue() {
        return this.renewDateValue;
    }

    public final void setRenewDateValue(String value) {
        this.renewDateValue = value;
        this.tvRenewDate.setText((CharSequence) this.renewDateValue);
    }

    public final int getFillBackgroundCircleColor() {
        return this.fillBackgroundCircleColor;
    }

    /**
     * The chart receives the result of ContextColorKt.getColorValue for this value, while the
     * getter returns the stored input, not that result.
     */
    public final void setFillBackgroundCircleColor(int value) {
        this.fillBackgroundCircleColor = value;
        Context context = this.getContext();
        this.circularView.setFillStrokeColor(ContextColorKt.getColorValue(context, this.fillBackgroundCircleColor));
    }

    public final int getImage() {
        return this.image;
    }

    public final void setImage(int value) {
        this.image = value;
        this.circularView.setResource(this.image);
    }

    /**
     * Progress, fill color and image stay 0 until set, and the child views learn of them only
     * through the setters.
     */
    private int progress;
    private String usageValue;
    private String renewDateValue;
    private int fillBackgroundCircleColor;
    private int image;

    // The byte parameter only selects this overload.
    public CircularWithImageBarGraph(Context context, byte marker) {
        this(context);
    }

    private CircularWithImageBarGraph(Context context) {
        super(context, null, 0);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the attached layout.
        this.view = LayoutInflater.from(context).inflate(2131492946, (ViewGroup) this, true);
        // Starts both text fields non-null so the getters return a string before the first set
        // call.
        this.usageValue = "";
        this.renewDateValue = "";
        View root = this.view;
        this.circularView = (CircularChartView) root.findViewById(R.id.circular_bar);
        this.tvUsage = (TextView) root.findViewById(R.id.usage);
        this.tvRenewDate = (TextView) root.findViewById(R.id.renew_date);
        // The background stroke color is fixed here once; only the fill stroke color has a setter.
        this.circularView.setBackgroundStrokeColor(ContextColorKt.getColorValue(context, 2131099692));
    }
}
