package nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views which are passed to the ad object for interactions.
 */
public interface NativeAdViews {
    /**
     * TextView for titleview.
     */
    TextView getTitleView();
    /**
     * TextView for description.
     */
    TextView getBodyView();
    /**
     * FrameLayout for media view.
     */
    FrameLayout getMediaView();

    /**
     * TextView for call to action button.
     */
    TextView getCallToActionView();
    /**
     * ImageView for icon view.
     */
    ImageView getIconView();
    /**
     * TextView for price value.
     */
    TextView getPriceView();
    /**
     * TextView for domain value.
     */
    TextView getDomainView();
    /**
     * Container for rating view.
     */
    View getRatingView();

    /**
     * Root view that contains the other views listed here. Unlike the other getters, it carries no
     * documentation of its role.
     */
    View getNativeAdView();

}
