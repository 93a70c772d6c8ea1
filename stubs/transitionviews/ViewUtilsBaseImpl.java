// Stand-in for androidx.transition's package-private ViewUtilsApi22, as views/ViewUtils picks it below API 23.
package transitionviews;

public class ViewUtilsBaseImpl extends views.TransitionAlphaCompat {
}
