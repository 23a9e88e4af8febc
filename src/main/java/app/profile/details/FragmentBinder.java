/*
 * Injects dependencies into a ProfileDetailsFragment through its bind method.
 */
package app.profile.details;

public interface FragmentBinder {
    void bind(ProfileDetailsFragment profileDetailsFragment);
}
