/*
 * Shows an ad carousel that the close button dismisses by finishing the activity. onCreate
 * inflates the view binding and creates params, then sets the page count from sampleImages and
 * attaches the listener. The listener sets each page's drawable by position and stretches it with
 * FIT_XY.
 */
package com.app.gharbehtyF;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gharbehtyF.databinding.ActivityAdsBinding;
import com.synnapps.carouselview.ImageListener;

public class AdsActivity extends AppCompatActivity{
    LinearLayout.LayoutParams params;
    ActivityAdsBinding binding;
    final int[] sampleImages = {R.drawable.ad1,R.drawable.ad2,R.drawable.ad3,R.drawable.ad4,R.drawable.ad5,R.drawable.ad6,R.drawable.ad7,R.drawable.ad8};

    ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            params.setMargins(50,0,50,0);
            imageView.setImageResource(sampleImages[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdsBinding.inflate(getLayoutInflater());
        // Created before the listener is attached, because the listener calls setMargins on params
        // for every page and would find it null otherwise.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
        // The page count comes from the array length, so positions 0 to 7 always index
        // sampleImages within bounds.
        binding.carouselView.setPageCount(sampleImages.length);
        binding.carouselView.setImageListener(imageListener);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
