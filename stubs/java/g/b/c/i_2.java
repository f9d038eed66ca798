// Stand-in for the shrunk name of androidx.appcompat.app.AppCompatActivity.
package g.b.c;

import androidx.appcompat.app.AppCompatActivity;

public abstract class i_2 extends AppCompatActivity {
}
