/*
 * Shows a popup of explanatory text for one of ten tagged text buttons. isExplainButton tests a
 * view's tag, ignoring case, against a fixed list of ten names. showExplainWindow inflates the
 * layout that matches the tag, keeps it and the tag in the public fields, and shows it beside the
 * button in the single PopupWindow made by the constructor. Callers should check isExplainButton
 * first, because showExplainWindow reads the tag with no guard, and a tag that matches no name
 * leaves contentView as it was.
 */
package app.explain;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solnotra.vcss.R;

public final class ExplainPopup {

    /**
     * Holds the layout inflated by the latest matching showExplainWindow call, and this is what
     * the popup displays.
     */
    public View contentView;
    /**
     * After each matching call this holds the name as written in the code, so a view tagged
     * "PainTextButton" is recorded as "painTextButton".
     */
    public String selectedTag;
    /**
     * A single popup is reused for every call, and each show replaces its content, size and
     * position.
     */
    public PopupWindow popupWindow;
    public Context context;

    public ExplainPopup(Context context) {
        this.selectedTag = "";
        this.popupWindow = new PopupWindow( context );
        this.context = context;
    }

    /**
     * Returns true only when the tag's string equals one of the ten names, ignoring case.
     */
    public final boolean isExplainButton(View view) {
        try {
            String tag = view.getTag().toString();
            if (!tag.equalsIgnoreCase( "painTextButton" ) && !tag.equalsIgnoreCase( "varicoseTextButton" ) &&
                    !tag.equalsIgnoreCase( "edemaTextButton" ) && !tag.equalsIgnoreCase( "skinTextButton" ) &&
                    !tag.equalsIgnoreCase( "inflammationTextButton" ) && !tag.equalsIgnoreCase( "indurationTextButton" ) &&
                    !tag.equalsIgnoreCase( "ulcersTextButton" ) && !tag.equalsIgnoreCase( "ulcerationTextButton" ) &&
                    !tag.equalsIgnoreCase( "ulcerdiameterTextButton" ) && !tag.equalsIgnoreCase( "therapyTextButton" )) {
                return false;
            }
        } catch (Exception e) {
            // A null view or a null tag throws inside the try, and that throw ends up here as
            // false.
            return false;
        }
        return true;
    }

    /**
     * The view must carry a non-null tag, or the first line throws. The ten names differ even when
     * case is ignored, so at most one branch below runs.
     */
    public final void showExplainWindow(final View view) {
        System.out.println( "Tag: " + view.getTag().toString() );
        String tag = view.getTag().toString();
        LayoutInflater inflater;
        if (tag.equalsIgnoreCase( "painTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // Inflating with a null root drops the layout's own root layout parameters, so the
            // popup's size is set explicitly below.
            this.contentView = inflater.inflate( R.layout.explainwindow_pain_layout, null );
            // Text alignment is set on the root view, so child text views that inherit alignment
            // start their text at the leading edge.
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "painTextButton";
        }

        if (tag.equalsIgnoreCase( "varicoseTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_varicose_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "varicoseTextButton";
        }

        if (tag.equalsIgnoreCase( "edemaTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_edema_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "edemaTextButton";
        }

        if (tag.equalsIgnoreCase( "skinTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_skin_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "skinTextButton";
        }

        if (tag.equalsIgnoreCase( "inflammationTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_inflammation_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "inflammationTextButton";
        }

        if (tag.equalsIgnoreCase( "indurationTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_induration_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "indurationTextButton";
        }

        if (tag.equalsIgnoreCase( "ulcersTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_ulcers_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "ulcersTextButton";
        }

        if (tag.equalsIgnoreCase( "ulcerationTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_ulceration_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "ulcerationTextButton";
        }

        if (tag.equalsIgnoreCase( "ulcerdiameterTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_ulcerdiameter_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "ulcerdiameterTextButton";
        }

        if (tag.equalsIgnoreCase( "therapyTextButton" )) {
            inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            this.contentView = inflater.inflate( R.layout.explainwindow_therapy_layout, null );
            this.contentView.setTextAlignment( View.TEXT_ALIGNMENT_TEXT_START );
            this.selectedTag = "therapyTextButton";
        }

        // WRAP_CONTENT sizes the popup to the inflated layout.
        this.popupWindow.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        this.popupWindow.setWidth( ViewGroup.LayoutParams.WRAP_CONTENT );
        // The content must be set before showAtLocation, because the popup shows whatever view it
        // holds at that moment.
        this.popupWindow.setContentView( this.contentView );
        int[] location = new int[2];
        // showAtLocation with NO_GRAVITY takes absolute coordinates, so the anchor is read in
        // screen space, not relative to its parent.
        view.getLocationOnScreen( location );
        // The rectangle spans from the button's top-left screen point to its bottom-right, for
        // example from (100, 500) to (300, 590) for a 200 by 90 button.
        Rect anchorRect = new Rect( location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight() );
        // The popup has not been laid out yet, so this explicit measure supplies the width used
        // for the horizontal offset.
        this.contentView.measure( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        int measuredWidth = this.contentView.getMeasuredWidth();
        int right = anchorRect.right;
        // Offset example: a measured width of 240 px gives 240 / 1.2 = 200, so the popup spans
        // from right - 200 to right + 40 and overlaps the button's right edge.
        // Place the popup left of the button's right edge, at the button's vertical middle
        this.popupWindow.showAtLocation( view, Gravity.NO_GRAVITY, right - (int) (measuredWidth / 1.2), anchorRect.bottom - view.getHeight() / 2 );
    }

}
