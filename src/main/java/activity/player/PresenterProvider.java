package activity.player;

import androidx.fragment.app.Fragment;

import com.galneno.gaia.core.activity.BaseActivity;

import t1.f_2;

import wd.r_2;

/**
 * Finds the sequence coordinator through the fragment's host activity.
 */
public final class PresenterProvider {
    private final Fragment fragment;

    public PresenterProvider(Fragment fragment2) {
        r_2.e(fragment2, "fragment");
        this.fragment = fragment2;
    }

    private final f_2<SequenceActivityContract> getPresenterOptional() {
        f_2<SequenceActivityContract> optional;
        String str;
        // getActivity is null while the fragment is not attached. A host that is not a
        // BaseActivity throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) this.fragment.getActivity();
        if (baseActivity == null) {
            optional = f_2.a();
            str = "{\n            Optional.empty()\n        }";
        } else {
            // The coordinator must implement SequenceActivityContract, or this cast throws
            // ClassCastException.
            optional = f_2.h((SequenceActivityContract) baseActivity.getPresenterComponent().getActivityCoordinator());
            str = "{\n            Optional.o\u2026yCoordinator())\n        }";
        }
        r_2.d(optional, str);
        return optional;
    }

    public SequenceActivityContract getPresenter() {
        return (SequenceActivityContract) getPresenterOptional().j((SequenceActivityContract) null);
    }
}
