/* Stands in for an R8-shrunk name of androidx.activity.ComponentActivity, as the screens' content lambdas hold their activity. */
package unnamed;

public interface b40 {
}
