package presenter;

import androidx.fragment.app.FragmentActivity;

import java.util.function.Supplier;

/**
 * Presenter registry of one fragment; the host activity is read through the fragment when asked.
 */
public class FragmentActivityProvider extends ActivityProviderImpl {

    public FragmentActivityProvider(Supplier<? extends FragmentActivity> activity) {
        super(activity);
    }
}
