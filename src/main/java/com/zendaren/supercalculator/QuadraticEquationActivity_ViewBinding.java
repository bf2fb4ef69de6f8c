/*
 * Wires the quadratic-equation screen's views into fields of its activity. The constructor looks
 * up each view in the given source by its resource id through ViewFinder, passing a label naming
 * the field and the class expected, and stores the result on the target. The unbind method later
 * nulls the same eight fields, so it must run after the constructor.
 */
package com.zendaren.supercalculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import app.view.ViewFinder;

import com.romainpiel.shimmer.ShimmerTextView;

public class QuadraticEquationActivity_ViewBinding implements Unbinder {
    public QuadraticEquationActivity target;

    public QuadraticEquationActivity_ViewBinding(QuadraticEquationActivity target, View source) {
        this.target = target;

        target.et_a = ViewFinder.findView(source, R.id.et_a, "field 'et_a'", EditText.class);
        target.et_b = ViewFinder.findView(source, R.id.et_b, "field 'et_b'", EditText.class);
        target.et_c = ViewFinder.findView(source, R.id.et_c, "field 'et_c'", EditText.class);
        target.tv_sol_one = ViewFinder.findView(source, R.id.tv_sol_one, "field 'tv_sol_one'", TextView.class);
        target.tv_sol_two = ViewFinder.findView(source, R.id.tv_sol_two, "field 'tv_sol_two'", TextView.class);
        target.tv_reason = ViewFinder.findView(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        // btn_round is fetched as a plain TextView, so the activity field only needs that type.
        target.btn_round = ViewFinder.findView(source, R.id.btn_round, "field 'btn_round'", TextView.class);
        target.tv_info = ViewFinder.findView(source, R.id.tv_info, "field 'tv_info'", ShimmerTextView.class);

    }

    /**
     * Clears the fields the constructor set and lets go of the target.
     */
    @Override
    public void unbind() {
        // The local copy keeps the activity reachable, so its view fields can still be cleared
        // after this.target is released.
        QuadraticEquationActivity target = this.target;
        this.target = null;
        target.et_a = null;
        target.et_b = null;
        target.et_c = null;
        target.tv_sol_one = null;
        target.tv_sol_two = null;
        target.tv_reason = null;
        target.btn_round = null;
        target.tv_info = null;
    }
}
