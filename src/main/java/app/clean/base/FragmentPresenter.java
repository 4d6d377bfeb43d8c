/*
 * Base presenter type for fragment screens; the constructor accepts a fragment but keeps no
 * reference to it.
 */
package app.clean.base;

import androidx.fragment.app.Fragment;

import app.model.Placeholder;

public class FragmentPresenter extends Placeholder {

    public FragmentPresenter(Fragment view){

    }
}
