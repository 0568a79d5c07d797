/*
 * Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, which no registry here
 * serves): inflates a layout and asks the app's com.app.gharbehtyF.DataBinderMapperImpl for the
 * binding of its root. The generated binding classes reach it through their inflate and bind
 * methods, and Activities through setContentView.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    /**
     * Loaded by name, as the real runtime loads the mapper that the data-binding compiler
     * generates into the app.
     */
    private static final String APP_MAPPER = "com.app.gharbehtyF.DataBinderMapperImpl";

    private static final DataBinderMapper sMapper = loadMapper();

    private DataBindingUtil() {
    }

    private static DataBinderMapper loadMapper() {
        try {
            return (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }

    /**
     * The app sets no default component, so this is always null.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates layoutId and binds its root. With attachToParent, inflate returns the parent, and
     * the layout's root is the child it has just added at the end.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, root, layoutId);
    }

    /**
     * Sets layoutId as the Activity's content and binds it. The layout's root is the last child of
     * the content frame, android.R.id.content.
     */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /**
     * Returns null for a layout the mapper does not know, and throws when the root lacks the
     * layout's "layout/<name>_0" tag.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
