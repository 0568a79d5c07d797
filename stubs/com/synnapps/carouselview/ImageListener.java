// Stand-in for com.synnapps.carouselview.ImageListener (CarouselView library, not served by Maven
// Central). Written from the app's callers: MainActivity and AdsActivity implement it.
package com.synnapps.carouselview;

import android.widget.ImageView;

/**
 * Fills the page at a position of a {@link CarouselView}.
 */
public interface ImageListener {

    /**
     * Called once for each page the carousel builds, with position from 0 to page count minus one.
     */
    void setImageForPosition(int position, ImageView imageView);
}
