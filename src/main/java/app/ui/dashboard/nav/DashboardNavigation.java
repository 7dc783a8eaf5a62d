/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.dashboard.nav;

public class DashboardNavigation {
}
