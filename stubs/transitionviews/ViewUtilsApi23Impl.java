// Stand-in for androidx.transition's package-private ViewUtilsApi23, as views/ViewUtils picks it on API 23 to 28.
package transitionviews;

public class ViewUtilsApi23Impl extends ViewUtilsBaseImpl {
}
