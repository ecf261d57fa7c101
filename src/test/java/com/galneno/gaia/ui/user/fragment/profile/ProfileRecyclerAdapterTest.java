/*
 * Builds a ProfileRecyclerAdapter on its own, with no activity, gives it two link items, binds a
 * single holder at the second position and collects every address the tap listener reports into a
 * list.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.ProfileItem;

/** The profile's link rows: each shows its title and a tap hands its address to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileRecyclerAdapterTest {

    @Test
    public void tappingALinkRowReportsItsAddress() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> opened = new ArrayList<>();
        // The listener is opened::add, so each reported address is appended in the order of the
        // taps.
        ProfileRecyclerAdapter adapter = new ProfileRecyclerAdapter(context, opened::add);
        adapter.setItems(Arrays.asList(
                new ProfileItem("Privacy policy", "https://example.test/privacy"),
                new ProfileItem("Terms of use", "https://example.test/terms")));
        assertEquals(2, adapter.getItemCount());

        // A bare FrameLayout serves as the parent view; the 1 is passed as the view type.
        ProfileRecyclerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        // Binds position 1, the second item, so the checks below show the holder got that item and
        // not simply the first.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("Terms of use", ((TextView) holder.itemView.findViewById(app.resources2.WidgetIds.profileItemTitle)).getText().toString());
        // The click goes to the row's container, not its title, and afterwards the list must hold
        // exactly one address.
        holder.itemView.findViewById(app.resources2.WidgetIds.profileItemContainer).performClick();
        assertEquals(Arrays.asList("https://example.test/terms"), opened);
    }
}
