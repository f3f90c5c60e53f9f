// Stand-in for the androidx.databinding runtime library, written for this project.
package androidx.databinding;

public interface DataBindingComponent {
}
