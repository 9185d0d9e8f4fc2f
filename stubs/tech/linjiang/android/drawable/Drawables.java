// Replacement of noDrawable (tech.linjiang.android.drawable) written for this project: only what its code calls.
package tech.linjiang.android.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

/**
 * Sets a view's background from shape values, as the data-binding attributes give them: one group
 * of values for the normal state and one for each of the states in STATES, then one ready drawable
 * for each of the states in DRAWABLE_STATES, which replaces the group of that state. Sizes are in dp.
 * A group with no value set makes no drawable. The binding classes call it with six, seven or eight
 * groups.
 */
public class Drawables {
    private static final int[] STATES = {
            android.R.attr.state_checked, android.R.attr.state_checkable, android.R.attr.state_enabled,
            android.R.attr.state_focused, android.R.attr.state_pressed, android.R.attr.state_selected,
            android.R.attr.state_activated};
    private static final int[] DRAWABLE_STATES = {
            0, android.R.attr.state_checked, android.R.attr.state_checkable, android.R.attr.state_enabled,
            android.R.attr.state_focused, android.R.attr.state_pressed, android.R.attr.state_selected};

    public static void setViewBackground(
            View view,
            int shapeMode, Integer solidColor, int strokeColor, Integer strokeWidth, float strokeDash, float strokeDashGap,
            float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
            Float radialCenterX, Float radialCenterY, float radialRadius,
            Integer width, Integer height, Integer marginLeft, Integer marginTop, Integer marginRight, Integer marginBottom,
            Integer ringThickness, Float ringThicknessRatio, Integer ringInnerRadius, Float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, Integer checkedStrokeWidth, float checkedStrokeDash, float checkedStrokeDashGap,
            float checkedRadius, float checkedRadiusLT, float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB,
            Integer checkedStartColor, Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType,
            Float checkedRadialCenterX, Float checkedRadialCenterY, float checkedRadialRadius,
            Integer checkedWidth, Integer checkedHeight, Integer checkedMarginLeft, Integer checkedMarginTop, Integer checkedMarginRight, Integer checkedMarginBottom,
            Integer checkedRingThickness, Float checkedRingThicknessRatio, Integer checkedRingInnerRadius, Float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor, Integer checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap,
            float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT, float checkableRadiusRB,
            Integer checkableStartColor, Integer checkableCenterColor, Integer checkableEndColor, int checkableOrientation, int checkableGradientType,
            Float checkableRadialCenterX, Float checkableRadialCenterY, float checkableRadialRadius,
            Integer checkableWidth, Integer checkableHeight, Integer checkableMarginLeft, Integer checkableMarginTop, Integer checkableMarginRight, Integer checkableMarginBottom,
            Integer checkableRingThickness, Float checkableRingThicknessRatio, Integer checkableRingInnerRadius, Float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, Integer enabledStrokeWidth, float enabledStrokeDash, float enabledStrokeDashGap,
            float enabledRadius, float enabledRadiusLT, float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB,
            Integer enabledStartColor, Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType,
            Float enabledRadialCenterX, Float enabledRadialCenterY, float enabledRadialRadius,
            Integer enabledWidth, Integer enabledHeight, Integer enabledMarginLeft, Integer enabledMarginTop, Integer enabledMarginRight, Integer enabledMarginBottom,
            Integer enabledRingThickness, Float enabledRingThicknessRatio, Integer enabledRingInnerRadius, Float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, Integer focusedStrokeWidth, float focusedStrokeDash, float focusedStrokeDashGap,
            float focusedRadius, float focusedRadiusLT, float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB,
            Integer focusedStartColor, Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType,
            Float focusedRadialCenterX, Float focusedRadialCenterY, float focusedRadialRadius,
            Integer focusedWidth, Integer focusedHeight, Integer focusedMarginLeft, Integer focusedMarginTop, Integer focusedMarginRight, Integer focusedMarginBottom,
            Integer focusedRingThickness, Float focusedRingThicknessRatio, Integer focusedRingInnerRadius, Float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, Integer pressedStrokeWidth, float pressedStrokeDash, float pressedStrokeDashGap,
            float pressedRadius, float pressedRadiusLT, float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB,
            Integer pressedStartColor, Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType,
            Float pressedRadialCenterX, Float pressedRadialCenterY, float pressedRadialRadius,
            Integer pressedWidth, Integer pressedHeight, Integer pressedMarginLeft, Integer pressedMarginTop, Integer pressedMarginRight, Integer pressedMarginBottom,
            Integer pressedRingThickness, Float pressedRingThicknessRatio, Integer pressedRingInnerRadius, Float pressedRingInnerRadiusRatio,
            Drawable drawable, Drawable drawableChecked, Drawable drawableCheckable, Drawable drawableEnabled, Drawable drawableFocused, Drawable drawablePressed, Drawable drawableSelected) {
        apply(view, new Shape[]{
                new Shape(shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio),
                new Shape(checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio),
                new Shape(checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio),
                new Shape(enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio),
                new Shape(focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio),
                new Shape(pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio)},
                new Drawable[]{drawable, drawableChecked, drawableCheckable, drawableEnabled, drawableFocused, drawablePressed, drawableSelected});
    }

    public static void setViewBackground(
            View view,
            int shapeMode, Integer solidColor, int strokeColor, Integer strokeWidth, float strokeDash, float strokeDashGap,
            float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
            Float radialCenterX, Float radialCenterY, float radialRadius,
            Integer width, Integer height, Integer marginLeft, Integer marginTop, Integer marginRight, Integer marginBottom,
            Integer ringThickness, Float ringThicknessRatio, Integer ringInnerRadius, Float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, Integer checkedStrokeWidth, float checkedStrokeDash, float checkedStrokeDashGap,
            float checkedRadius, float checkedRadiusLT, float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB,
            Integer checkedStartColor, Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType,
            Float checkedRadialCenterX, Float checkedRadialCenterY, float checkedRadialRadius,
            Integer checkedWidth, Integer checkedHeight, Integer checkedMarginLeft, Integer checkedMarginTop, Integer checkedMarginRight, Integer checkedMarginBottom,
            Integer checkedRingThickness, Float checkedRingThicknessRatio, Integer checkedRingInnerRadius, Float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor, Integer checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap,
            float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT, float checkableRadiusRB,
            Integer checkableStartColor, Integer checkableCenterColor, Integer checkableEndColor, int checkableOrientation, int checkableGradientType,
            Float checkableRadialCenterX, Float checkableRadialCenterY, float checkableRadialRadius,
            Integer checkableWidth, Integer checkableHeight, Integer checkableMarginLeft, Integer checkableMarginTop, Integer checkableMarginRight, Integer checkableMarginBottom,
            Integer checkableRingThickness, Float checkableRingThicknessRatio, Integer checkableRingInnerRadius, Float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, Integer enabledStrokeWidth, float enabledStrokeDash, float enabledStrokeDashGap,
            float enabledRadius, float enabledRadiusLT, float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB,
            Integer enabledStartColor, Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType,
            Float enabledRadialCenterX, Float enabledRadialCenterY, float enabledRadialRadius,
            Integer enabledWidth, Integer enabledHeight, Integer enabledMarginLeft, Integer enabledMarginTop, Integer enabledMarginRight, Integer enabledMarginBottom,
            Integer enabledRingThickness, Float enabledRingThicknessRatio, Integer enabledRingInnerRadius, Float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, Integer focusedStrokeWidth, float focusedStrokeDash, float focusedStrokeDashGap,
            float focusedRadius, float focusedRadiusLT, float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB,
            Integer focusedStartColor, Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType,
            Float focusedRadialCenterX, Float focusedRadialCenterY, float focusedRadialRadius,
            Integer focusedWidth, Integer focusedHeight, Integer focusedMarginLeft, Integer focusedMarginTop, Integer focusedMarginRight, Integer focusedMarginBottom,
            Integer focusedRingThickness, Float focusedRingThicknessRatio, Integer focusedRingInnerRadius, Float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, Integer pressedStrokeWidth, float pressedStrokeDash, float pressedStrokeDashGap,
            float pressedRadius, float pressedRadiusLT, float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB,
            Integer pressedStartColor, Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType,
            Float pressedRadialCenterX, Float pressedRadialCenterY, float pressedRadialRadius,
            Integer pressedWidth, Integer pressedHeight, Integer pressedMarginLeft, Integer pressedMarginTop, Integer pressedMarginRight, Integer pressedMarginBottom,
            Integer pressedRingThickness, Float pressedRingThicknessRatio, Integer pressedRingInnerRadius, Float pressedRingInnerRadiusRatio,
            int selectedShapeMode, Integer selectedSolidColor, int selectedStrokeColor, Integer selectedStrokeWidth, float selectedStrokeDash, float selectedStrokeDashGap,
            float selectedRadius, float selectedRadiusLT, float selectedRadiusLB, float selectedRadiusRT, float selectedRadiusRB,
            Integer selectedStartColor, Integer selectedCenterColor, Integer selectedEndColor, int selectedOrientation, int selectedGradientType,
            Float selectedRadialCenterX, Float selectedRadialCenterY, float selectedRadialRadius,
            Integer selectedWidth, Integer selectedHeight, Integer selectedMarginLeft, Integer selectedMarginTop, Integer selectedMarginRight, Integer selectedMarginBottom,
            Integer selectedRingThickness, Float selectedRingThicknessRatio, Integer selectedRingInnerRadius, Float selectedRingInnerRadiusRatio,
            Drawable drawable, Drawable drawableChecked, Drawable drawableCheckable, Drawable drawableEnabled, Drawable drawableFocused, Drawable drawablePressed, Drawable drawableSelected) {
        apply(view, new Shape[]{
                new Shape(shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio),
                new Shape(checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio),
                new Shape(checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio),
                new Shape(enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio),
                new Shape(focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio),
                new Shape(pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio),
                new Shape(selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedRadialCenterX, selectedRadialCenterY, selectedRadialRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio)},
                new Drawable[]{drawable, drawableChecked, drawableCheckable, drawableEnabled, drawableFocused, drawablePressed, drawableSelected});
    }

    public static void setViewBackground(
            View view,
            int shapeMode, Integer solidColor, int strokeColor, Integer strokeWidth, float strokeDash, float strokeDashGap,
            float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
            Float radialCenterX, Float radialCenterY, float radialRadius,
            Integer width, Integer height, Integer marginLeft, Integer marginTop, Integer marginRight, Integer marginBottom,
            Integer ringThickness, Float ringThicknessRatio, Integer ringInnerRadius, Float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, Integer checkedStrokeWidth, float checkedStrokeDash, float checkedStrokeDashGap,
            float checkedRadius, float checkedRadiusLT, float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB,
            Integer checkedStartColor, Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType,
            Float checkedRadialCenterX, Float checkedRadialCenterY, float checkedRadialRadius,
            Integer checkedWidth, Integer checkedHeight, Integer checkedMarginLeft, Integer checkedMarginTop, Integer checkedMarginRight, Integer checkedMarginBottom,
            Integer checkedRingThickness, Float checkedRingThicknessRatio, Integer checkedRingInnerRadius, Float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor, Integer checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap,
            float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT, float checkableRadiusRB,
            Integer checkableStartColor, Integer checkableCenterColor, Integer checkableEndColor, int checkableOrientation, int checkableGradientType,
            Float checkableRadialCenterX, Float checkableRadialCenterY, float checkableRadialRadius,
            Integer checkableWidth, Integer checkableHeight, Integer checkableMarginLeft, Integer checkableMarginTop, Integer checkableMarginRight, Integer checkableMarginBottom,
            Integer checkableRingThickness, Float checkableRingThicknessRatio, Integer checkableRingInnerRadius, Float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, Integer enabledStrokeWidth, float enabledStrokeDash, float enabledStrokeDashGap,
            float enabledRadius, float enabledRadiusLT, float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB,
            Integer enabledStartColor, Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType,
            Float enabledRadialCenterX, Float enabledRadialCenterY, float enabledRadialRadius,
            Integer enabledWidth, Integer enabledHeight, Integer enabledMarginLeft, Integer enabledMarginTop, Integer enabledMarginRight, Integer enabledMarginBottom,
            Integer enabledRingThickness, Float enabledRingThicknessRatio, Integer enabledRingInnerRadius, Float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, Integer focusedStrokeWidth, float focusedStrokeDash, float focusedStrokeDashGap,
            float focusedRadius, float focusedRadiusLT, float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB,
            Integer focusedStartColor, Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType,
            Float focusedRadialCenterX, Float focusedRadialCenterY, float focusedRadialRadius,
            Integer focusedWidth, Integer focusedHeight, Integer focusedMarginLeft, Integer focusedMarginTop, Integer focusedMarginRight, Integer focusedMarginBottom,
            Integer focusedRingThickness, Float focusedRingThicknessRatio, Integer focusedRingInnerRadius, Float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, Integer pressedStrokeWidth, float pressedStrokeDash, float pressedStrokeDashGap,
            float pressedRadius, float pressedRadiusLT, float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB,
            Integer pressedStartColor, Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType,
            Float pressedRadialCenterX, Float pressedRadialCenterY, float pressedRadialRadius,
            Integer pressedWidth, Integer pressedHeight, Integer pressedMarginLeft, Integer pressedMarginTop, Integer pressedMarginRight, Integer pressedMarginBottom,
            Integer pressedRingThickness, Float pressedRingThicknessRatio, Integer pressedRingInnerRadius, Float pressedRingInnerRadiusRatio,
            int selectedShapeMode, Integer selectedSolidColor, int selectedStrokeColor, Integer selectedStrokeWidth, float selectedStrokeDash, float selectedStrokeDashGap,
            float selectedRadius, float selectedRadiusLT, float selectedRadiusLB, float selectedRadiusRT, float selectedRadiusRB,
            Integer selectedStartColor, Integer selectedCenterColor, Integer selectedEndColor, int selectedOrientation, int selectedGradientType,
            Float selectedRadialCenterX, Float selectedRadialCenterY, float selectedRadialRadius,
            Integer selectedWidth, Integer selectedHeight, Integer selectedMarginLeft, Integer selectedMarginTop, Integer selectedMarginRight, Integer selectedMarginBottom,
            Integer selectedRingThickness, Float selectedRingThicknessRatio, Integer selectedRingInnerRadius, Float selectedRingInnerRadiusRatio,
            int activatedShapeMode, Integer activatedSolidColor, int activatedStrokeColor, Integer activatedStrokeWidth, float activatedStrokeDash, float activatedStrokeDashGap,
            float activatedRadius, float activatedRadiusLT, float activatedRadiusLB, float activatedRadiusRT, float activatedRadiusRB,
            Integer activatedStartColor, Integer activatedCenterColor, Integer activatedEndColor, int activatedOrientation, int activatedGradientType,
            Float activatedRadialCenterX, Float activatedRadialCenterY, float activatedRadialRadius,
            Integer activatedWidth, Integer activatedHeight, Integer activatedMarginLeft, Integer activatedMarginTop, Integer activatedMarginRight, Integer activatedMarginBottom,
            Integer activatedRingThickness, Float activatedRingThicknessRatio, Integer activatedRingInnerRadius, Float activatedRingInnerRadiusRatio,
            Drawable drawable, Drawable drawableChecked, Drawable drawableCheckable, Drawable drawableEnabled, Drawable drawableFocused, Drawable drawablePressed, Drawable drawableSelected) {
        apply(view, new Shape[]{
                new Shape(shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio),
                new Shape(checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio),
                new Shape(checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio),
                new Shape(enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio),
                new Shape(focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio),
                new Shape(pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio),
                new Shape(selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedRadialCenterX, selectedRadialCenterY, selectedRadialRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio),
                new Shape(activatedShapeMode, activatedSolidColor, activatedStrokeColor, activatedStrokeWidth, activatedStrokeDash, activatedStrokeDashGap, activatedRadius, activatedRadiusLT, activatedRadiusLB, activatedRadiusRT, activatedRadiusRB, activatedStartColor, activatedCenterColor, activatedEndColor, activatedOrientation, activatedGradientType, activatedRadialCenterX, activatedRadialCenterY, activatedRadialRadius, activatedWidth, activatedHeight, activatedMarginLeft, activatedMarginTop, activatedMarginRight, activatedMarginBottom, activatedRingThickness, activatedRingThicknessRatio, activatedRingInnerRadius, activatedRingInnerRadiusRatio)},
                new Drawable[]{drawable, drawableChecked, drawableCheckable, drawableEnabled, drawableFocused, drawablePressed, drawableSelected});
    }

    private static void apply(View view, Shape[] shapes, Drawable[] drawables) {
        Drawable[] byState = new Drawable[STATES.length + 1];
        for (int i = 0; i < shapes.length; i++) {
            byState[i] = shapes[i].create();
        }
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                byState[indexOf(DRAWABLE_STATES[i])] = drawables[i];
            }
        }
        int count = 0;
        for (Drawable d : byState) {
            if (d != null) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        if (count == 1 && byState[0] != null) {
            view.setBackground(byState[0]);
        } else {
            StateListDrawable list = new StateListDrawable();
            for (int i = 1; i < byState.length; i++) {
                if (byState[i] != null) {
                    list.addState(new int[]{STATES[i - 1]}, byState[i]);
                }
            }
            Drawable normal = byState[0] != null ? byState[0] : view.getBackground();
            if (normal != null) {
                list.addState(new int[0], normal);
            }
            view.setBackground(list);
        }
        view.setPadding(left, top, right, bottom);
    }

    private static int indexOf(int state) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i] == state) {
                return i + 1;
            }
        }
        return 0;
    }

    private static int dp(float value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private static int dp(Integer value) {
        return value == null ? 0 : dp((float) value);
    }

    private static final class Shape {
        final int shapeMode;
        final Integer solidColor;
        final int strokeColor;
        final Integer strokeWidth;
        final float strokeDash;
        final float strokeDashGap;
        final float radius;
        final float radiusLT;
        final float radiusLB;
        final float radiusRT;
        final float radiusRB;
        final Integer startColor;
        final Integer centerColor;
        final Integer endColor;
        final int orientation;
        final int gradientType;
        final Float radialCenterX;
        final Float radialCenterY;
        final float radialRadius;
        final Integer width;
        final Integer height;
        final Integer marginLeft;
        final Integer marginTop;
        final Integer marginRight;
        final Integer marginBottom;
        final Integer ringThickness;
        final Float ringThicknessRatio;
        final Integer ringInnerRadius;
        final Float ringInnerRadiusRatio;

        Shape(
                  int shapeMode, Integer solidColor, int strokeColor, Integer strokeWidth, float strokeDash, float strokeDashGap,
                  float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
                  Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
                  Float radialCenterX, Float radialCenterY, float radialRadius,
                  Integer width, Integer height, Integer marginLeft, Integer marginTop, Integer marginRight, Integer marginBottom,
                  Integer ringThickness, Float ringThicknessRatio, Integer ringInnerRadius, Float ringInnerRadiusRatio) {
            this.shapeMode = shapeMode;
            this.solidColor = solidColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.strokeDash = strokeDash;
            this.strokeDashGap = strokeDashGap;
            this.radius = radius;
            this.radiusLT = radiusLT;
            this.radiusLB = radiusLB;
            this.radiusRT = radiusRT;
            this.radiusRB = radiusRB;
            this.startColor = startColor;
            this.centerColor = centerColor;
            this.endColor = endColor;
            this.orientation = orientation;
            this.gradientType = gradientType;
            this.radialCenterX = radialCenterX;
            this.radialCenterY = radialCenterY;
            this.radialRadius = radialRadius;
            this.width = width;
            this.height = height;
            this.marginLeft = marginLeft;
            this.marginTop = marginTop;
            this.marginRight = marginRight;
            this.marginBottom = marginBottom;
            this.ringThickness = ringThickness;
            this.ringThicknessRatio = ringThicknessRatio;
            this.ringInnerRadius = ringInnerRadius;
            this.ringInnerRadiusRatio = ringInnerRadiusRatio;
        }

        boolean isEmpty() {
            return shapeMode == 0 && solidColor == null && strokeColor == 0 && strokeWidth == null
                    && strokeDash == 0 && strokeDashGap == 0 && radius == 0 && radiusLT == 0 && radiusLB == 0
                    && radiusRT == 0 && radiusRB == 0 && startColor == null && centerColor == null && endColor == null
                    && orientation == 0 && gradientType == 0 && radialCenterX == null && radialCenterY == null
                    && radialRadius == 0 && width == null && height == null && marginLeft == null && marginTop == null
                    && marginRight == null && marginBottom == null;
        }

        Drawable create() {
            if (isEmpty()) {
                return null;
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shapeMode >= GradientDrawable.RECTANGLE && shapeMode <= GradientDrawable.RING
                    ? shapeMode : GradientDrawable.RECTANGLE);
            if (startColor != null && endColor != null) {
                drawable.setColors(centerColor != null
                        ? new int[]{startColor, centerColor, endColor}
                        : new int[]{startColor, endColor});
                GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
                drawable.setOrientation(orientations[orientation >= 0 && orientation < orientations.length ? orientation : 0]);
                drawable.setGradientType(gradientType);
                if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
                    drawable.setGradientCenter(radialCenterX == null ? 0.5f : radialCenterX,
                            radialCenterY == null ? 0.5f : radialCenterY);
                    drawable.setGradientRadius(dp(radialRadius));
                }
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth != null && strokeWidth > 0) {
                drawable.setStroke(dp(strokeWidth), strokeColor, dp(strokeDash), dp(strokeDashGap));
            }
            if (radius > 0) {
                drawable.setCornerRadius(dp(radius));
            } else {
                drawable.setCornerRadii(new float[]{dp(radiusLT), dp(radiusLT), dp(radiusRT), dp(radiusRT),
                        dp(radiusRB), dp(radiusRB), dp(radiusLB), dp(radiusLB)});
            }
            if (width != null && height != null) {
                drawable.setSize(dp(width), dp(height));
            }
            if (shapeMode == GradientDrawable.RING && Build.VERSION.SDK_INT >= 29) {
                if (ringThickness != null) {
                    drawable.setThickness(dp(ringThickness));
                }
                if (ringThicknessRatio != null) {
                    drawable.setThicknessRatio(ringThicknessRatio);
                }
                if (ringInnerRadius != null) {
                    drawable.setInnerRadius(dp(ringInnerRadius));
                }
                if (ringInnerRadiusRatio != null) {
                    drawable.setInnerRadiusRatio(ringInnerRadiusRatio);
                }
            }
            if (marginLeft != null || marginTop != null || marginRight != null || marginBottom != null) {
                return new InsetDrawable(drawable, dp(marginLeft), dp(marginTop), dp(marginRight), dp(marginBottom));
            }
            return drawable;
        }
    }
}
