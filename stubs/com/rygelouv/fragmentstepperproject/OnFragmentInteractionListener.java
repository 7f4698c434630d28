// Stand-in for the fragment stepper library (com.rygelouv.fragmentstepperproject), which no registry here
// serves: the callback through which a step fragment reports to its host.
package com.rygelouv.fragmentstepperproject;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
