/*
 * Switches the app bar header of the construction site selection screen between two sets of views:
 * an expanded set (name, role, badge count) and a collapsed set (title and small circular
 * picture). The constructor resolves all views once from a root view. appBarLayoutListener then
 * hooks an AppBarStateChangeListener onto the AppBarLayout, and each state change drives the
 * helper methods that set visibility and start animations on one set or the other. The mCollapsed
 * flag is the only state shared across callbacks.
 */
package br.com.quameza.quameza.selectconstructionsite;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.domain.Listener.AppBarStateChangeListener;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarUtils {

    /**
     * Becomes true on COLLAPSED and false again only on EXPANDED, so an IDLE state that arrives in
     * between is known to come from the collapsed side.
     */
    private boolean mCollapsed = false;
    TextView mToolbarCollapsedTitle;
    TextView mToolbarExpandedName;
    TextView mToolbarExpandedRole;
    TextView mToolbarExpandedBadgeCount;
    CircularImageView mToolbarCollapsedUserPicture;
    AppBarLayout mAppBarLayout;

    /**
     * Every lookup searches the given root view. If it holds no view with one of these ids, that
     * field stays null and later visibility or animation calls on it throw.
     */
    public ToolbarUtils(View view) {
        mAppBarLayout = view.findViewById(R.id.select_construction_site_app_bar_layout);
        mToolbarExpandedBadgeCount =
                view.findViewById(R.id.badge_count_include);
        mToolbarExpandedName =
                view.findViewById(R.id.main_menu_dialog_user_name_text_view);

        mToolbarCollapsedTitle =
                view.findViewById(R.id.select_construction_site_title_toolbar_text_view);
        mToolbarCollapsedUserPicture =
                view.findViewById(R.id.select_construction_site_user_mini_picture_circular_image_view);
        mToolbarExpandedRole = view.findViewById(R.id.main_menu_dialog_user_role_text_view);
    }

    /**
     * Resolves the theme's action bar size attribute into pixels, truncated to int; for example, a
     * 56dp bar on a density 2.0 screen gives 112.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        // Falls back to 0 when the theme does not define the attribute.
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // TypedArray instances are pooled, so the array is handed back after reading and must not
        // be touched past this point.
        styledAttributes.recycle();

        return toolbarHeight;
    }

    /**
     * Each call registers one more listener on the app bar and none is ever removed, so calling it
     * twice runs every animation twice; call it once after construction.
     */
    public void appBarLayoutListener(final CollapsingToolbarLayout collapsingToolbarLayout,
                                     final Animation animationExpandTransition, final Animation animationCollapseTransition) {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Fully expanded: the flag is cleared and only the expanded set is shown.
                if (state == State.EXPANDED) {

                    if (mCollapsed) {
                        mCollapsed = false;
                    }
                    visibilityOnExpanded(View.VISIBLE);
                    visibilityOnCollpased(View.INVISIBLE);
                }
                if (state == State.COLLAPSED) {

                    // On collapse the expanded set plays the collapse animation while the
                    // collapsed set plays the expand animation; the IDLE branch below uses the
                    // reverse pairing.
                    animationOnExpanded(animationCollapseTransition);
                    animationOnCollapsed(animationExpandTransition);

                    visibilityOnExpanded(View.INVISIBLE);
                    visibilityOnCollpased(View.VISIBLE);

                    if (!mCollapsed) {
                        mCollapsed = true;
                    }
                }
                // IDLE means the bar sits between the two ends. Without a prior collapse, it keeps
                // the expanded layout and plays no animation.
                if (state == State.IDLE && !mCollapsed) {
                    visibilityOnCollpased(View.INVISIBLE);
                    visibilityOnExpanded(View.VISIBLE);
                }

                // Leaving a collapsed bar reverses the pairing used in the COLLAPSED branch and
                // shows the expanded set again. Since mCollapsed stays true until EXPANDED, this
                // branch runs on every IDLE callback in that span.
                if (state == State.IDLE && mCollapsed) {
                    animationOnCollapsed(animationCollapseTransition);
                    animationOnExpanded(animationExpandTransition);

                    visibilityOnExpanded(View.VISIBLE);
                    visibilityOnCollpased(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Both collapsed-state views always receive the same visibility value.
     */
    private void visibilityOnCollpased(int visibility) {
        mToolbarCollapsedUserPicture.setVisibility(visibility);
        mToolbarCollapsedTitle.setVisibility(visibility);
    }

    public void visibilityOnExpanded(int visibility) {
        mToolbarExpandedBadgeCount.setVisibility(visibility);
        mToolbarExpandedName.setVisibility(visibility);
        mToolbarExpandedRole.setVisibility(visibility);
    }

    /**
     * Starts the same Animation object on all three expanded views.
     */
    public void animationOnExpanded(Animation animation) {
        mToolbarExpandedRole.startAnimation(animation);
        mToolbarExpandedName.startAnimation(animation);
        mToolbarExpandedBadgeCount.startAnimation(animation);
    }

    public void animationOnCollapsed(Animation animation) {
        mToolbarCollapsedTitle.startAnimation(animation);
        mToolbarCollapsedUserPicture.startAnimation(animation);
    }
}
