/*
 * Finds the sequence coordinator by going from the fragment to its host activity, then to that
 * activity's presenter component, and returns null when the fragment currently has no activity.
 */
package activity.player;

import androidx.fragment.app.Fragment;

import com.galneno.gaia.core.activity.BaseActivity;

import com.annimon.stream.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterProvider {
    private final Fragment fragment;

    public PresenterProvider(Fragment fragment2) {
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        this.fragment = fragment2;
    }

    private final Optional<SequenceActivityContract> getPresenterOptional() {
        Optional<SequenceActivityContract> optional;
        String str;
        // Fragment.getActivity returns null while the fragment is not attached; a host that is not
        // a BaseActivity throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) this.fragment.getActivity();
        if (baseActivity == null) {
            optional = Optional.empty();
            // The strings only serve as messages for the non-null check after the branch.
            str = "{\n            Optional.empty()\n        }";
        } else {
            // The cast throws ClassCastException when the component's coordinator is not a
            // SequenceActivityContract.
            optional = Optional.of((SequenceActivityContract) baseActivity.getPresenterComponent().getActivityCoordinator());
            str = "{\n            Optional.o\u2026yCoordinator())\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(optional, str);
        return optional;
    }

    public SequenceActivityContract getPresenter() {
        return (SequenceActivityContract) getPresenterOptional().orElse((SequenceActivityContract) null);
    }
}
