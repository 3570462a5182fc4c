/*
 * Walks every layout id in the generated mapper's lookup and inflates each layout twice, once
 * through DataBindingUtil and once through the app mapper on a separately inflated view. Both must
 * give the same binding class, and every public final view field or nested binding field must be
 * non-null.
 */
package com.jallenia.wifi

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.csxc.sharewifi.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every layout of the app's data-binding mapper inflates, through DataBindingUtil as the screens
 * do, to the binding class the mapper names, and each of the binding's view fields is filled.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllViews() {
        // The app theme is applied so that theme attributes in the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val appMapper = DataBinderMapperImpl()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // This count fixes the set of bound layouts, so adding or removing one changes it.
        assertEquals(59, lookup.size())

        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)

            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(name, binding)
            // The mapper is given a second, plain inflation of the same layout and no component,
            // which checks the mapper on its own.
            val mapped = appMapper.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId)
            assertNotNull(name, mapped)
            assertEquals(name, mapped!!.javaClass, binding.javaClass)

            for (field in binding.javaClass.fields) {
                val isViewField = View::class.java.isAssignableFrom(field.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(field.type)
                // Static fields and non-final fields are skipped, which leaves the view references
                // a binding fills from its layout. A failure message names the layout and the
                // field.
                if (isViewField && Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
        }
    }
}
