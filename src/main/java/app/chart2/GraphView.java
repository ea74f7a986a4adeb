/*
 * Lays out a chart as four rectangles inside fixed padding: a left and a right Y-axis label strip,
 * a bottom X-axis label strip, and the data area between them. The constructor creates the three
 * axis renderers and gives the strips provisional sizes. Each onLayout pass calls setup, which
 * sets label text sizes and measures digit bounds from the label paints to size the strips. It
 * then computes every width, height and origin from the current view size. setup ends by pointing
 * each renderer's layer2 at the shared dataLayerData object and running the caller's callback, so
 * code that needs the final geometry belongs in that callback or after layout.
 */
package app.chart2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.canvas.LayerConfig;
import app.canvas.LayerData;
import app.chart3.AxisView;
import app.chart3.BasicChartView;
import app.chart3.ChartView;
import app.util.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View that data can be written onto.  Lays out the axis label layers
 * around the data layer.
 */
public class GraphView extends ViewGroup {
    // True once setup has run
    public boolean setupDone;

    /**
     * setup copies the view size into these bounds and reads the visible and enabled flags that
     * decide whether the left and right label strips get any width.
     */
    public LayerConfig graphData = new LayerConfig();

    public AxisView leftYAxisRenderer;

    public AxisView rightYAxisRenderer;

    public BasicChartView xAxisRenderer;

    /**
     * Width of the left label strip in pixels; it starts at a provisional 20 dp value and each
     * setup overwrites it with the measured digit width plus the renderer margin.
     */
    public float leftYLabelLayerSize;

    /**
     * Same rule as the left strip, for the right label strip.
     */
    public float rightYLabelLayerSize;

    /**
     * Height of the bottom label strip in pixels; it starts at 30 dp and setup overwrites it with
     * the measured digit height plus the renderer margin.
     */
    public float xLabelLayerSize;

    /**
     * Geometry of the data area; setup hands this same object to all three renderers as layer2, so
     * replacing it with setDataLayerData leaves the renderers on the old object until setup runs
     * again.
     */
    public LayerData dataLayerData = new LayerData(0);

    public ArrayList<Object> dataRenderers;

    /**
     * While true, every visibility change switches this view to a software layer; the constructor
     * sets it to true.
     */
    public boolean layerTypeSoftware;

    /**
     * Has no value until setParams is called, so getParams throws rather than return null before
     * then.
     */
    public RelativeLayout.LayoutParams params;

    /**
     * Data can be written onto this view.
     * <p>
     * {@link #setup} is called from
     * {@link #onLayout(boolean, int, int, int, int)}, after the
     * {@link View} has been measured and laid out.
     */
    public GraphView(
            Context context,
            AttributeSet attributes
    ) {
        super(context, attributes);
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        this.leftYAxisRenderer = new AxisView(resources, 1);
        Resources resources1 = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "resources");
        this.rightYAxisRenderer =
                new AxisView(resources1, 2);
        Resources resources2 = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        this.xAxisRenderer = new BasicChartView(resources2);
        this.dataRenderers = new ArrayList<>();
        Resources resources3 = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these provisional sizes scale with screen
        // density: at density 3.0, 20 dp becomes 60 px and 30 dp becomes 90 px; each setup
        // replaces all three.
        this.leftYLabelLayerSize = TypedValue.
                applyDimension(
                        1, 20.0F, resources3.getDisplayMetrics());
        Resources resources4 = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "resources");
        this.rightYLabelLayerSize = TypedValue.
                applyDimension(
                        1, 20.0F, resources4.getDisplayMetrics());
        Resources resources5 = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "resources");
        this.xLabelLayerSize = TypedValue.
                applyDimension(
                        1, 30.0F, resources5.getDisplayMetrics());
        this.layerTypeSoftware =
                true;
        // A ViewGroup without a background skips onDraw unless this flag is cleared, and the
        // subclasses draw their axes and data there.
        this.setWillNotDraw(false);
    }

    public final LayerData getDataLayerData() {
        return this.dataLayerData;
    }

    public final void setDataLayerData(LayerData dataLayerData) {
        Intrinsics.checkNotNullParameter(dataLayerData, "<set-?>");
        this.dataLayerData = dataLayerData;
    }

    public final ArrayList<Object> getDataRenderers() {
        return this.dataRenderers;
    }

    public final void setDataRenderers(ArrayList<Object> dataRenderers) {
        Intrinsics.checkNotNullParameter(dataRenderers, "<set-?>");
        this.dataRenderers = dataRenderers;
    }

    public final LayerConfig getGraphData() {
        return this.graphData;
    }

    public final void setGraphData(LayerConfig graphData) {
        Intrinsics.checkNotNullParameter(graphData, "<set-?>");
        this.graphData = graphData;
    }

    public final boolean getLayerTypeSoftware() {
        return this.layerTypeSoftware;
    }

    public final void setLayerTypeSoftware(boolean layerTypeSoftware) {
        this.layerTypeSoftware = layerTypeSoftware;
    }

    public final AxisView getLeftYAxisRenderer() {
        return this.leftYAxisRenderer;
    }

    public final void setLeftYAxisRenderer(AxisView leftYAxisRenderer) {
        Intrinsics.checkNotNullParameter(leftYAxisRenderer, "<set-?>");
        this.leftYAxisRenderer = leftYAxisRenderer;
    }

    public final float getLeftYLabelLayerLayerSize() {
        return this.leftYLabelLayerSize;
    }

    public final void setLeftYLabelLayerLayerSize(
            float leftYLabelLayerSize
    ) {
        this.leftYLabelLayerSize = leftYLabelLayerSize;
    }

    public final RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = this.params;
        if (params != null) {
            return params;
        }
        Intrinsics.throwUninitializedPropertyAccessException("params");
        throw null;
    }

    public final void setParams(RelativeLayout.LayoutParams params) {
        Intrinsics.checkNotNullParameter(params, "<set-?>");
        this.params = params;
    }

    public final AxisView getRightYAxisRenderer() {
        return this.rightYAxisRenderer;
    }

    public final void setRightYAxisRenderer(AxisView rightYAxisRenderer) {
        Intrinsics.checkNotNullParameter(rightYAxisRenderer, "<set-?>");
        this.rightYAxisRenderer = rightYAxisRenderer;
    }

    public final float getRightYLabelLayerLayerSize() {
        return this.rightYLabelLayerSize;
    }

    public final void setRightYLabelLayerLayerSize(
            float rightYLabelLayerSize
    ) {
        this.rightYLabelLayerSize = rightYLabelLayerSize;
    }

    public final void setSetup(boolean setupDone) {
        this.setupDone = setupDone;
    }

    public final BasicChartView getXAxisRenderer() {
        return this.xAxisRenderer;
    }

    public final void setXAxisRenderer(BasicChartView xAxisRenderer) {
        Intrinsics.checkNotNullParameter(xAxisRenderer, "<set-?>");
        this.xAxisRenderer = xAxisRenderer;
    }

    public final float getXLabelLayerLayerSize() {
        return this.xLabelLayerSize;
    }

    public final void setXLabelLayerLayerSize(
            float xLabelLayerSize
    ) {
        this.xLabelLayerSize = xLabelLayerSize;
    }

    /**
     * Each layout pass reruns setup with the shared no-op callback, so strip sizes and positions
     * follow the current getWidth and getHeight; the bounds passed in here are not read.
     */
    @Override
    public final void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom
    ) {
        this.setup(EmptySetupAction.instance);
    }

    @Override
    public final void onVisibilityChanged(
            View changedView,
            int visibility
    ) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // Value 1 is View.LAYER_TYPE_SOFTWARE; this runs after the superclass call on each
        // visibility change of this view or an ancestor, so the layer type is reapplied every time
        // while the flag stays true.
        if (this.layerTypeSoftware) {
            this.setLayerType(1, (Paint) null);
        }

    }

    /**
     * Sizes and positions the axis label layers and the data layer.
     *
     * @param postSetup
     * Invoked after the axis set up is complete.
     */
    public void setup(Function0<Unit> postSetup) {
        Intrinsics.checkNotNullParameter(postSetup, "postSetup");
        if (!this.setupDone) {
            this.setupDone = true;
        }

        // Bounds take the raw view size; the paddings below are subtracted only from the layer
        // rectangles, not from these bounds.
        this.graphData.bounds.width = this.getWidth();
        this.graphData.bounds.height = this.getHeight();
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Padding is 5 dp on the left, right and bottom and 10 dp on top, and it is recomputed
        // from the current display metrics on every call.
        float paddingLeft = TypedValue.
                applyDimension(
                        1, 5.0F, resources.getDisplayMetrics());
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        float paddingRight = TypedValue.
                applyDimension(
                        1, 5.0F, resources.getDisplayMetrics());
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        float paddingTop = TypedValue.
                applyDimension(
                        1, 10.0F, resources.getDisplayMetrics());
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        float paddingBottom = TypedValue.
                applyDimension(
                        1, 5.0F, resources.getDisplayMetrics());
        Paint labelPaint = this.leftYAxisRenderer.labelPaint;
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so label text follows the font scale; the size
        // must be set before digitBounds measures these paints below, or the strips would be sized
        // for the old text.
        labelPaint.setTextSize(TypedValue.
                applyDimension(
                        2, 11.0F, resources.getDisplayMetrics()));
        labelPaint = this.rightYAxisRenderer.labelPaint;
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        labelPaint.setTextSize(TypedValue.
                applyDimension(
                        2, 11.0F, resources.getDisplayMetrics()));
        labelPaint = this.xAxisRenderer.labelPaint;
        resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        labelPaint.setTextSize(TypedValue.
                applyDimension(
                        2, 11.0F, resources.getDisplayMetrics()));
        // Y strips take the width of the digit bounds and the X strip takes their height; each is
        // then widened by its renderer's margin.
        this.leftYLabelLayerSize = Utils.
                digitBounds
                        (this.leftYAxisRenderer.labelPaint)
                .width();
        this.rightYLabelLayerSize = Utils.
                digitBounds
                        (this.rightYAxisRenderer.labelPaint)
                .width();
        this.xLabelLayerSize = Utils.
                digitBounds
                        (this.xAxisRenderer.labelPaint)
                .height();
        this.leftYLabelLayerSize = this.leftYLabelLayerSize + this.leftYAxisRenderer.margin;
        this.rightYLabelLayerSize = this.rightYLabelLayerSize + this.rightYAxisRenderer.margin;
        this.xLabelLayerSize = this.xLabelLayerSize + this.xAxisRenderer.margin;
        LayerData layerData = this.leftYAxisRenderer.layer;
        // The left strip drops to zero width when graphData.visible is false, while the right
        // strip depends on graphData.enabled instead; heights are set either way.
        if (!this.graphData.visible) {
            layerData.width = 0.0F;
        } else {
            layerData.width = this.leftYLabelLayerSize;
        }

        layerData.height = (float) this.getHeight() - paddingTop - paddingBottom - this.xLabelLayerSize;
        layerData = this.rightYAxisRenderer.layer;
        if (!this.graphData.enabled) {
            layerData.width = 0.0F;
        } else {
            layerData.width = this.rightYLabelLayerSize;
        }

        layerData.height = (float) this.getHeight() - paddingTop - paddingBottom - this.xLabelLayerSize;
        // Worked example at 1080x600 px and density 3: padding is 15, 15, 30 and 15; with both Y
        // strips 40 px and the X strip 50 px, the X strip and data area are 1080-15-15-40-40 = 970
        // wide.
        this.xAxisRenderer.layer.width = (float) this.getWidth() - paddingLeft - paddingRight - this.leftYAxisRenderer.layer.width - this.rightYAxisRenderer.layer.width;
        this.xAxisRenderer.layer.height = this.xLabelLayerSize;
        this.dataLayerData.width = (float) this.getWidth() - paddingLeft - paddingRight - this.leftYAxisRenderer.layer.width - this.rightYAxisRenderer.layer.width;
        // Uses the X strip height just set, which equals xLabelLayerSize, so the data area and
        // both Y strips share one height: 600-30-15-50 = 505 in the example.
        this.dataLayerData.height = (float) this.getHeight() - paddingTop - paddingBottom - this.xAxisRenderer.layer.height;
        this.leftYAxisRenderer.layer.x = paddingLeft;
        this.leftYAxisRenderer.layer.y = paddingTop;
        layerData = this.rightYAxisRenderer.layer;
        // The right strip starts after the left strip and the data area, at 15+40+970 = 1025 in
        // the example, which leaves exactly paddingRight to the view's edge.
        layerData.x = paddingLeft + this.leftYAxisRenderer.layer.width + this.dataLayerData.width;
        layerData.y = paddingTop;
        // The data area and the X strip both start at the left strip's right edge, 15+40 = 55 in
        // the example; the X strip then sits directly under the data area at 30+505 = 535.
        this.dataLayerData.x = this.leftYAxisRenderer.layer.x + this.leftYAxisRenderer
                .layer.width;
        this.dataLayerData.y = paddingTop;
        this.xAxisRenderer.layer.x = this.
                leftYAxisRenderer.
                layer
                .x + this.leftYAxisRenderer.layer.width;
        this.xAxisRenderer.layer.y = paddingTop + this.dataLayerData.height;
        ChartView renderer = this.leftYAxisRenderer;
        // All three renderers receive the same LayerData object, not a copy, so they see the data
        // area geometry computed above.
        renderer.layer2 = this.dataLayerData;
        renderer = this.rightYAxisRenderer;
        renderer.layer2 = this.dataLayerData;
        renderer = this.xAxisRenderer;
        renderer.layer2 = this.dataLayerData;
        // Runs only after every rectangle and renderer link is in place.
        postSetup.invoke();
    }

    /**
     * When {@link GraphView} is laid out then call
     * {@link #setup(Function0)} with this.
     */
    public static final class EmptySetupAction extends Lambda implements Function0 {
        /**
         * One shared instance is used for every layout pass; its invoke just returns
         * Unit.INSTANCE, so setup from onLayout has no follow-up step.
         */
        public static final GraphView.EmptySetupAction instance = new EmptySetupAction();

        public EmptySetupAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
