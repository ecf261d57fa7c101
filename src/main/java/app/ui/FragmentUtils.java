/*
 * Helps screens add fragments and route back and up presses to the topmost visible BaseFragment.
 * Both handlers find that fragment first, then ask it whether it consumed the event.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.data.util.CollectionUtils;

import java.util.List;

import rx.functions.Func1;

import app.injection2.BaseFragment;

public class FragmentUtils {
    public static void commitFragment(FragmentManager fragmentManager, Fragment fragment, String tag,
        int containerViewId, String addToBackStack) {
        // Adds rather than replaces, so earlier fragments stay in the container beneath the new
        // one.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(containerViewId,
            fragment,
            tag);

        // Records a back-stack entry under this name, so popping it removes the added fragment.
        ft.addToBackStack(addToBackStack);

        ft.commit();
    }

    public static boolean handleBackPressed(
        FragmentManager fm) {
        // False when no visible BaseFragment exists; otherwise whatever handleBackPress returns.
        return matchesScreen(findTopScreen(fm), BaseFragment::handleBackPress);
    }

    public static boolean handleNavigateUp(
        FragmentManager fm) {
        // Same lookup as back presses, but asks the fragment about the toolbar's up button
        // instead.
        return matchesScreen(findTopScreen(fm), BaseFragment::handleToolbarBack);
    }

    private static boolean matchesScreen(
        com.annimon.stream.Optional<BaseFragment> screen, Func1<BaseFragment, Boolean> predicate) {
        // The && short-circuits, so the predicate is called only when isPresent() is true.
        return screen.isPresent() && predicate.call(screen.get());
    }

    // Returns the last visible BaseFragment, searching from the top of the fragment list.
    private static com.annimon.stream.Optional<BaseFragment> findTopScreen(
        FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (CollectionUtils.isEmpty(fragments))
            return com.annimon.stream.Optional.empty();

        // Later entries in the manager's list are treated as on top; null, hidden and
        // non-BaseFragment entries are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof BaseFragment) {
                return com.annimon.stream.Optional.of((BaseFragment) fragment);
            }
        }

        return com.annimon.stream.Optional.empty();
    }
}
