/*
 * Shows lesson objectives in a RecyclerView, with one of three row kinds per item. getItemViewType
 * maps each ObjectiveItem subtype to a view type number. onCreateViewHolder inflates the layout
 * and holder for that number, and onBindViewHolder passes the shared TextFormatter and the item to
 * that holder's bind. Plain and categorised objectives show HTML-formatted text with a circle
 * bullet span, while a targeted skill uses the item text as the name of a string resource.
 */
package app.lesson.view;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import answer.render.CircleBulletSpan;

import app.objectives.ObjectiveItem;
import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.ui.TextFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no item list of its own; ListAdapter holds the current list and uses the ObjectiveItem
 * diff callback to decide which rows change when a new list is submitted.
 */
public final class LessonObjectiveAdapter extends ListAdapter<ObjectiveItem, LessonObjectiveAdapter.LessonObjectiveViewHolder> {
    public static final Companion Companion = new Companion(null);

    private final LayoutInflater layoutInflater;
    /**
     * Handed to the holder on every bind instead of being stored in each holder, so holders keep
     * only their view references.
     */
    private final TextFormatter htmlUtils;

    public LessonObjectiveAdapter(LayoutInflater layoutInflater, TextFormatter htmlUtils) {
        super(ObjectiveItem.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
        this.layoutInflater = layoutInflater;
        this.htmlUtils = htmlUtils;
    }

    @Override
    public int getItemViewType(int position) {
        // The numbers returned here must match the cases in onCreateViewHolder: 0 is a plain
        // objective, 1 a categorised objective with a header, and 2 a targeted skill. An item of
        // any other type throws NoWhenBranchMatchedException instead of getting a row.
        ObjectiveItem item = getItem(position);
        if (item instanceof ObjectiveItem.ObjectiveViewModel) {
            return 0;
        } else if (item instanceof ObjectiveItem.CategorisedObjectiveViewModel) {
            return 1;
        } else if (item instanceof ObjectiveItem.TargetedSkillObjectiveViewModel) {
            return 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(LessonObjectiveViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder was created for this position's view type, so bind receives the item kind it
        // expects.
        holder.bind(htmlUtils, getItem(position));
    }

    @Override
    public LessonObjectiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LessonObjectiveViewHolder viewHolder;
        // Type 2 has no case of its own: any number other than 0 and 1 falls to the default branch
        // and gets a targeted skill row.
        switch (viewType) {
            case 0: {
                // attachToRoot is false, so the parent's layout params apply but the RecyclerView,
                // not the inflater, adds the row to the parent.
                View view = layoutInflater.inflate(LessonObjectiveViewHolder.ObjectiveTextViewHolder.Companion.getLayoutId(),
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n\u2026  false\n                )");
                viewHolder = new LessonObjectiveViewHolder.ObjectiveTextViewHolder(view);
                break;
            }
            case 1: {
                View view = layoutInflater.inflate(LessonObjectiveViewHolder.HeaderObjectiveViewHolder.Companion.getLayoutId(),
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n\u2026  false\n                )");
                viewHolder = new LessonObjectiveViewHolder.HeaderObjectiveViewHolder(view);
                break;
            }
            default: {
                View view = layoutInflater.inflate(LessonObjectiveViewHolder.TargetedSkillViewHolder.Companion.getLayoutId(),
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n\u2026  false\n                )");
                viewHolder = new LessonObjectiveViewHolder.TargetedSkillViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Base of the three row holders. Its constructor is private, so only the nested subclasses can
     * extend it, and each one supplies bind for its own item kind.
     */
    public static abstract class LessonObjectiveViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);

        public abstract void bind(TextFormatter htmlUtils, ObjectiveItem lessonObjective);

        private LessonObjectiveViewHolder(View view) {
            super(view);
        }

        // Marks the whole text with a bullet span.
        protected final Spanned buildSpannedText(Spanned $this$buildSpannedText, Resources resources) {
            Intrinsics.checkNotNullParameter($this$buildSpannedText, "<this>");
            Intrinsics.checkNotNullParameter(resources, "resources");

            // The formatted text and its spans are copied into a new builder, so the caller's
            // Spanned is not changed and the bullet is added on top of the copy.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder($this$buildSpannedText);
            // Radius and padding come from dimension resources as whole pixels. The span runs from
            // index 0 to the text length, and EXCLUSIVE_EXCLUSIVE stops it from spreading over
            // text that is later inserted at either end.
            spannableStringBuilder.setSpan(
                    new CircleBulletSpan(
                            resources.getDimensionPixelSize(DimenIds.objectiveBulletRadius),
                            resources.getDimensionPixelSize(DimenIds.objectiveBulletPadding)),
                    0, $this$buildSpannedText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }

        public static final class ObjectiveTextViewHolder extends LessonObjectiveViewHolder {
            public static final Companion Companion = new Companion(null);
            /**
             * Layout inflated for view type 0; the adapter reads it through Companion.getLayoutId.
             */
            private static final int layoutId = LayoutIds.lessonObjectiveItem;
            /**
             * Holds the objective TextView lookup. findViewById runs on first access, and the
             * result is reused on every later bind of this recycled holder.
             */
            private final Lazy objectiveView;

            public ObjectiveTextViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                objectiveView = LazyKt.lazy(new SingleObjectiveLookup(view));
            }

            public static final int getLayoutId() {
                return layoutId;
            }

            private TextView getObjective() {
                Object value = objectiveView.getValue();
                // Throws when the layout has no view with the looked-up id, because the lookup
                // then gives null.
                Intrinsics.checkNotNullExpressionValue(value, "<get-objective>(...)");
                return (TextView) value;
            }

            @Override
            public void bind(TextFormatter htmlUtils, ObjectiveItem lessonObjective) {
                Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
                Intrinsics.checkNotNullParameter(lessonObjective, "lessonObjective");
                // The item text is first formatted as HTML, then wrapped in the bullet span using
                // this row's resources.
                getObjective().setText(buildSpannedText(
                        htmlUtils.formatHtml(lessonObjective.getText()), itemView.getResources()));
            }

            public static final class Companion {

                private Companion() {
                }

                /**
                 * Callers pass null for the marker; this constructor only forwards to the private
                 * one.
                 */
                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final int getLayoutId() {
                    return ObjectiveTextViewHolder.getLayoutId();
                }

            }
        }

        public static final class HeaderObjectiveViewHolder extends LessonObjectiveViewHolder {
            public static final Companion Companion = new Companion(null);
            /**
             * Layout for view type 1, which holds both a header TextView and an objective
             * TextView.
             */
            private static final int headerLayoutId = LayoutIds.lessonObjectiveHeaderItem;
            private final Lazy headerView;
            private final Lazy objectiveView;

            public HeaderObjectiveViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                // There are two separate lazies, so each view is looked up only when its own
                // getter first runs.
                headerView = LazyKt.lazy(new HeaderTextLookup(view));
                objectiveView = LazyKt.lazy(new ObjectiveLookup(view));
            }

            public static final int getLayoutId() {
                return headerLayoutId;
            }

            private TextView getHeader() {
                Object value = headerView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-header>(...)");
                return (TextView) value;
            }

            private TextView getObjective() {
                Object value = objectiveView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-objective>(...)");
                return (TextView) value;
            }

            @Override
            public void bind(TextFormatter htmlUtils, ObjectiveItem lessonObjective) {
                Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
                Intrinsics.checkNotNullParameter(lessonObjective, "lessonObjective");
                // Only a CategorisedObjectiveViewModel has a category. For any other item kind the
                // cast yields null and both TextViews are left untouched.
                ObjectiveItem.CategorisedObjectiveViewModel categorisedObjectiveViewModel = lessonObjective instanceof ObjectiveItem.CategorisedObjectiveViewModel ? (ObjectiveItem.CategorisedObjectiveViewModel) lessonObjective : null;
                if (categorisedObjectiveViewModel != null) {
                    // The category becomes the header as formatted HTML without a bullet; only the
                    // objective text below it gets the bullet.
                    getHeader().setText(htmlUtils.formatHtml(categorisedObjectiveViewModel.getCategory()));
                    getObjective().setText(buildSpannedText(
                            htmlUtils.formatHtml(categorisedObjectiveViewModel.getText()), itemView.getResources()));
                }
            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final int getLayoutId() {
                    return HeaderObjectiveViewHolder.getLayoutId();
                }

            }

        }

        public static final class TargetedSkillViewHolder extends LessonObjectiveViewHolder {
            public static final Companion Companion = new Companion(null);
            /**
             * Layout for view type 2 and for any other number that has no case in
             * onCreateViewHolder.
             */
            private static final int layoutId = LayoutIds.lessonTargetedSkillItem;
            private final Lazy targetedSkillView;

            public TargetedSkillViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                targetedSkillView = LazyKt.lazy(new TargetedSkillLookup(view));
            }

            public static final int getLayoutId() {
                return layoutId;
            }

            private TextView getTargetedSkill() {
                Object value = targetedSkillView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-targetedSkill>(...)");
                return (TextView) value;
            }

            // Looks up a string resource by its name; an empty string when it cannot be resolved.
            private String getStringByName(String targetedSkillStringId) {
                String targetedSkillString;
                try {
                    // getIdentifier looks the name up as a string resource in this app's package
                    // and gives 0 when there is none. getString(0) then throws, and the catch
                    // turns that into an empty string, so a name with no matching resource shows
                    // as empty text.
                    int targetedSkillResId = itemView.getResources().getIdentifier(targetedSkillStringId, "string", itemView.getContext().getPackageName());
                    targetedSkillString = itemView.getResources().getString(targetedSkillResId);
                    Intrinsics.checkNotNullExpressionValue(targetedSkillString, "{\n                    va\u2026tifier)\n                }");
                } catch (Exception e) {
                    targetedSkillString = "";
                }
                return targetedSkillString;
            }

            @Override
            public void bind(TextFormatter htmlUtils, ObjectiveItem lessonObjective) {
                Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
                Intrinsics.checkNotNullParameter(lessonObjective, "lessonObjective");
                // Unlike the other holders, this one does not format the item text as HTML. The
                // text is used only as a resource name, and the resolved string is shown as it is,
                // without a bullet.
                getTargetedSkill().setText(getStringByName(lessonObjective.getText()));
            }

            public static final class Companion {

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final int getLayoutId() {
                    return TargetedSkillViewHolder.getLayoutId();
                }

            }

        }

        /**
         * Has no members of its own; it only gives the holder hierarchy a shared Companion
         * instance.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
