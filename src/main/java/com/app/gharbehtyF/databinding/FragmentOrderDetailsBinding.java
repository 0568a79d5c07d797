/*
 * Gives typed access to the views of the order details layout: pairs of Tv and Value text views
 * for the order summary, and a timeline. In that timeline the first step has only two text views,
 * while each later step also has an image view and a line view. Callers get an instance from
 * inflate or bind, and FragmentOrderDetailsBindingImpl fills every final field through the
 * protected constructor from the views it maps by id. Nothing in the binding writes to these
 * views, so the fragment sets all of their text and visibility itself.
 */
package com.app.gharbehtyF.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.R;

/**
 * Holds the views of fragment_order_details, the order details: the order's summary lines and its four-step timeline.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {

    @NonNull

    public final android.widget.TextView estimatedTimeTv;

    @NonNull

    public final android.widget.TextView estimatedTimeValue;

    /**
     * The image and line views of each timeline step are typed as plain View, so showing progress
     * relies on View calls such as setVisibility or setBackground unless the caller casts.
     */
    @NonNull

    public final android.view.View orderConfirmedImage;

    @NonNull

    public final android.view.View orderConfirmedLine;

    @NonNull

    public final android.widget.TextView orderConfirmedTv;

    @NonNull

    public final android.widget.TextView orderConfirmedValue;

    @NonNull

    public final android.view.View orderDeliveredImage;

    @NonNull

    public final android.view.View orderDeliveredLine;

    @NonNull

    public final android.widget.TextView orderDeliveredTv;

    @NonNull

    public final android.widget.TextView orderDeliveredValue;

    @NonNull

    public final android.view.View orderInTransitImage;

    @NonNull

    public final android.view.View orderInTransitLine;

    @NonNull

    public final android.widget.TextView orderInTransitTv;

    @NonNull

    public final android.widget.TextView orderInTransitValue;

    /**
     * The placed step is the only one with no image or line field, so code that steps through the
     * timeline has to skip those two views for it.
     */
    @NonNull

    public final android.widget.TextView orderPlacedTv;

    @NonNull

    public final android.widget.TextView orderPlacedValue;

    @NonNull

    public final android.widget.TextView orderedNumberTv;

    @NonNull

    public final android.widget.TextView orderedNumberValue;

    @NonNull

    public final android.widget.TextView orderedOnTv;

    @NonNull

    public final android.widget.TextView orderedOnValue;

    @NonNull

    public final android.widget.TextView totalAmountTv;

    @NonNull

    public final android.widget.TextView totalAmountValue;

    /**
     * The parameters are in alphabetical order by field name, as in the fields above.
     */
    protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount

        , android.widget.TextView estimatedTimeTv

        , android.widget.TextView estimatedTimeValue

        , android.view.View orderConfirmedImage

        , android.view.View orderConfirmedLine

        , android.widget.TextView orderConfirmedTv

        , android.widget.TextView orderConfirmedValue

        , android.view.View orderDeliveredImage

        , android.view.View orderDeliveredLine

        , android.widget.TextView orderDeliveredTv

        , android.widget.TextView orderDeliveredValue

        , android.view.View orderInTransitImage

        , android.view.View orderInTransitLine

        , android.widget.TextView orderInTransitTv

        , android.widget.TextView orderInTransitValue

        , android.widget.TextView orderPlacedTv

        , android.widget.TextView orderPlacedValue

        , android.widget.TextView orderedNumberTv

        , android.widget.TextView orderedNumberValue

        , android.widget.TextView orderedOnTv

        , android.widget.TextView orderedOnValue

        , android.widget.TextView totalAmountTv

        , android.widget.TextView totalAmountValue

    ) {

        // Each argument is stored once in a final field. The subclass passes a field count of 0,
        // because no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);

        this.estimatedTimeTv = estimatedTimeTv;

        this.estimatedTimeValue = estimatedTimeValue;

        this.orderConfirmedImage = orderConfirmedImage;

        this.orderConfirmedLine = orderConfirmedLine;

        this.orderConfirmedTv = orderConfirmedTv;

        this.orderConfirmedValue = orderConfirmedValue;

        this.orderDeliveredImage = orderDeliveredImage;

        this.orderDeliveredLine = orderDeliveredLine;

        this.orderDeliveredTv = orderDeliveredTv;

        this.orderDeliveredValue = orderDeliveredValue;

        this.orderInTransitImage = orderInTransitImage;

        this.orderInTransitLine = orderInTransitLine;

        this.orderInTransitTv = orderInTransitTv;

        this.orderInTransitValue = orderInTransitValue;

        this.orderPlacedTv = orderPlacedTv;

        this.orderPlacedValue = orderPlacedValue;

        this.orderedNumberTv = orderedNumberTv;

        this.orderedNumberValue = orderedNumberValue;

        this.orderedOnTv = orderedOnTv;

        this.orderedOnValue = orderedOnValue;

        this.totalAmountTv = totalAmountTv;

        this.totalAmountValue = totalAmountValue;

    }

        @NonNull

        public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {

            // Uses the component set through DataBindingUtil.setDefaultComponent, or null when
            // none was set.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {

        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns a general binding, which is why the result is cast.
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, bindingComponent);

        }

        @NonNull

        public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {

            // Delegates to the overload below, which inflates with no parent and with attachToRoot
            // false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());

        }

        /**

         * This method receives DataBindingComponent instance as type Object instead of

         * type DataBindingComponent.

         */

        @NonNull

        @Deprecated

        public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {

        // With a null parent, LayoutInflater drops the layout parameters on the root element until
        // the view is added to a parent.
        return (FragmentOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, null, false, bindingComponent);

        }

        @NonNull

        public static FragmentOrderDetailsBinding bind(@NonNull View view) {

            // Binds an existing view without inflating anything, using the default component as
            // the inflate overloads do.
            return bind(view, DataBindingUtil.getDefaultComponent());

        }

        /**

        * This method receives DataBindingComponent instance as type Object instead of

        * type DataBindingComponent.

        */

        @Deprecated

        public static FragmentOrderDetailsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {

            // For the lookup by layout to succeed, the view has to be the root of an inflated
            // fragment_order_details that carries the tag the subclass constructor sets.
            return (FragmentOrderDetailsBinding)bind(bindingComponent, view, R.layout.fragment_order_details);

        }

}
