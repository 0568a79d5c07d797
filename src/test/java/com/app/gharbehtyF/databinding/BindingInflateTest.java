/*
 * Walks every layout in R.layout, asks the generated data-binding mapper for each one's tag, and
 * inflates each layout the mapper knows through DataBindingUtil, requiring every public view field
 * of the binding to be set.
 */
package com.app.gharbehtyF.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gharbehtyF.DataBinderMapperImpl;
import com.app.gharbehtyF.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Every layout that the mapper knows inflates through its binding, with every view field bound. */
    @Test
    public void everyMappedLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + layout.getName() + "_0");
            // 0 means the mapper has no binding for that layout, so it is neither inflated nor
            // counted.
            if (id == 0) {
                continue;
            }
            assertEquals(layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false, null);
            assertNotNull(layout.getName(), binding);
            // Fields are read from the superclass of the binding's runtime class, where the public
            // view fields are expected to be declared.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            mapped++;
        }
        // The count must match exactly, so adding or removing a binding layout fails here as well
        // as one that stops mapping.
        assertEquals(37, mapped);
    }
}
