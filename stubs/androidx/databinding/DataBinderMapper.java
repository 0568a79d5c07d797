/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, which no registry here
 * serves): maps a layout id and its root view to the binding class of that layout. The app's
 * com.app.gharbehtyF.DataBinderMapperImpl extends it.
 */
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the libraries this mapper depends on. DataBindingUtil here asks only the app's
     * mapper, since the libraries on the class path bring no layouts.
     */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
