/*
 * Hosts one sequence fragment. After the base activity's setup and injection, onCreate reads the
 * serialized sequence identifier from the launching intent. It builds a SequenceActivityFragment
 * from that identifier and places it in the fragment container under the factory's tag.
 * getPresenter hands the injected session presenter back to the base activity.
 */
package com.galneno.gaia.ui.user.activity

import android.os.Bundle
import app.course4.SequenceActivityFragment
import app.injection.ActivityComponent
import app.resources2.LayoutIds
import app.resources2.WidgetIds
import app.sequence.model.SequenceIdentifierModel
import app.session.SessionPresenter
import com.galneno.gaia.core.activity.BaseActivity
import javax.inject.Inject
import presenter.ActivityPresenter

class SequenceSummaryActivity : BaseActivity<Any>() {

    @Inject lateinit var sessionPresenter: SessionPresenter
    override fun getPresenter(): ActivityPresenter<Any> = sessionPresenter

    override fun getLayoutResId() = LayoutIds.activitySequenceSummary

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so an intent without this extra throws here instead of
        // building a fragment with no identifier.
        val sequenceIdentifier = intent.getSerializableExtra(EXTRA_IDENTIFIER) as SequenceIdentifierModel
        supportFragmentManager.beginTransaction()
            .replace(WidgetIds.fragmentContainer, SequenceActivityFragment.Factory.newInstance(sequenceIdentifier),
                SequenceActivityFragment.Factory.getTag())
            .commit()
    }

    companion object {
        private const val EXTRA_IDENTIFIER = "sequence_identifier"
    }
}
