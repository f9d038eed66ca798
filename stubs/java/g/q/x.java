// Stand-in for the shrunk name of androidx.lifecycle.ViewModel.
package g.q;

import androidx.lifecycle.ViewModel;

public abstract class x extends ViewModel {
}
