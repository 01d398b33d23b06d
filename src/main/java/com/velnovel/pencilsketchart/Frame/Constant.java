/*
 * Builds static tables of drawable resource ids that other classes read after an instance is
 * created. The constructor fills arrayList with 40 Utility entries, each a triple of drawable ids.
 * It then calls bind, which wraps the 15 mask ids and the 15 preview ids into two BlendConstant
 * lists. All three lists are static, so each construction replaces the lists seen by every reader.
 * Code that reads them before any Constant has been built sees null.
 */
package com.velnovel.pencilsketchart.Frame;

import android.content.Context;

import com.velnovel.pencilsketchart.R;
import com.velnovel.pencilsketchart.Utils.BlendConstant;
import com.velnovel.pencilsketchart.Utils.Utility;

import java.util.ArrayList;

public class Constant {

    /**
     * Index i holds the i-th mask id and lines up with index i of shapepreview, because both
     * source arrays have 15 entries in matching order.
     */
    public static ArrayList<BlendConstant> shapeArrayList;
    public static ArrayList<BlendConstant> shapepreview;

    Context context;

    public static ArrayList<Utility> arrayList;

    /**
     * Data runs before bind, but neither depends on the other. mask and preview are instance field
     * initializers, so they are already filled when bind runs from this constructor.
     */
    public Constant(Context context) {
        this.context = context;
        Data();
        bind();
    }

    /**
     * Always builds a new list, so a caller that kept the earlier reference still sees the old
     * contents. Entries are added in order 1 to 40: index 0 holds the p1, f1, mm1 triple and index
     * 39 holds p40, f40, m40.
     */
    private void Data() {
        arrayList = new ArrayList<>();
        arrayList.add(new Utility(R.drawable.p1, R.drawable.f1, R.drawable.mm1));
        arrayList.add(new Utility(R.drawable.p2, R.drawable.f2, R.drawable.mm2));
        arrayList.add(new Utility(R.drawable.p3, R.drawable.f3, R.drawable.mm3));
        arrayList.add(new Utility(R.drawable.p4, R.drawable.f4, R.drawable.mm4));
        arrayList.add(new Utility(R.drawable.p5, R.drawable.f5, R.drawable.mm5));

        arrayList.add(new Utility(R.drawable.p6, R.drawable.f6, R.drawable.mm6));
        arrayList.add(new Utility(R.drawable.p7, R.drawable.f7, R.drawable.mm7));
        arrayList.add(new Utility(R.drawable.p8, R.drawable.f8, R.drawable.mm8));
        arrayList.add(new Utility(R.drawable.p9, R.drawable.f9, R.drawable.mm9));
        arrayList.add(new Utility(R.drawable.p10, R.drawable.f10, R.drawable.mm10));
        arrayList.add(new Utility(R.drawable.p11, R.drawable.f11, R.drawable.mm11));
        arrayList.add(new Utility(R.drawable.p12, R.drawable.f12, R.drawable.mm12));
        arrayList.add(new Utility(R.drawable.p13, R.drawable.f13, R.drawable.mm13));
        arrayList.add(new Utility(R.drawable.p14, R.drawable.f14, R.drawable.mm14));
        arrayList.add(new Utility(R.drawable.p15, R.drawable.f15, R.drawable.mm15));
        arrayList.add(new Utility(R.drawable.p16, R.drawable.f16, R.drawable.mm16));
        arrayList.add(new Utility(R.drawable.p17, R.drawable.f17, R.drawable.mm17));
        arrayList.add(new Utility(R.drawable.p18, R.drawable.f18, R.drawable.mm18));
        arrayList.add(new Utility(R.drawable.p19, R.drawable.f19, R.drawable.mm19));
        arrayList.add(new Utility(R.drawable.p20, R.drawable.f20, R.drawable.mm20));

        arrayList.add(new Utility(R.drawable.p21, R.drawable.f21, R.drawable.mm21));
        arrayList.add(new Utility(R.drawable.p22, R.drawable.f22, R.drawable.mm22));
        arrayList.add(new Utility(R.drawable.p23, R.drawable.f23, R.drawable.mm23));
        arrayList.add(new Utility(R.drawable.p24, R.drawable.f24, R.drawable.m24));
        arrayList.add(new Utility(R.drawable.p25, R.drawable.f25, R.drawable.m25));
        arrayList.add(new Utility(R.drawable.p26, R.drawable.f26, R.drawable.m26));
        arrayList.add(new Utility(R.drawable.p27, R.drawable.f27, R.drawable.m27));
        arrayList.add(new Utility(R.drawable.p28, R.drawable.f28, R.drawable.m28));
        arrayList.add(new Utility(R.drawable.p29, R.drawable.f29, R.drawable.m29));
        arrayList.add(new Utility(R.drawable.p30, R.drawable.f30, R.drawable.m30));
        arrayList.add(new Utility(R.drawable.p31, R.drawable.f31, R.drawable.m31));
        arrayList.add(new Utility(R.drawable.p32, R.drawable.f32, R.drawable.m32));
        arrayList.add(new Utility(R.drawable.p33, R.drawable.f33, R.drawable.m33));
        arrayList.add(new Utility(R.drawable.p34, R.drawable.f34, R.drawable.m34));
        arrayList.add(new Utility(R.drawable.p35, R.drawable.f35, R.drawable.m35));
        arrayList.add(new Utility(R.drawable.p36, R.drawable.f36, R.drawable.m36));
        arrayList.add(new Utility(R.drawable.p37, R.drawable.f37, R.drawable.m37));
        arrayList.add(new Utility(R.drawable.p38, R.drawable.f38, R.drawable.m38));
        arrayList.add(new Utility(R.drawable.p39, R.drawable.f39, R.drawable.m39));
        arrayList.add(new Utility(R.drawable.p40, R.drawable.f40, R.drawable.m40));

    }

    int[] mask = {
            R.drawable.shape1,
            R.drawable.shape2,
            R.drawable.shape3,
            R.drawable.shape4,
            R.drawable.shape5,
            R.drawable.shape6,
            R.drawable.shape7,
            R.drawable.shape8,
            R.drawable.shape9,
            R.drawable.shape10,
            R.drawable.shape11,
            R.drawable.shape12,
            R.drawable.shape13,
            R.drawable.shape14,
            R.drawable.shape15

    };

    int[] preview = {

            R.drawable.collage_1,
            R.drawable.collage_2,
            R.drawable.collage_3,
            R.drawable.collage_4,
            R.drawable.collage_5,
            R.drawable.collage_6,
            R.drawable.collage_7,
            R.drawable.collage_8,
            R.drawable.collage_9,
            R.drawable.collage_10,
            R.drawable.collage_11,
            R.drawable.collage_12,
            R.drawable.collage_13,
            R.drawable.collage_14,
            R.drawable.collage_15

    };

    /**
     * Public, so calling it again rebuilds both lists from the arrays without touching arrayList.
     * Each id becomes one BlendConstant in array order: shapeArrayList.get(0) wraps shape1 and
     * shapepreview.get(0) wraps collage_1.
     */
    public void bind() {
        shapeArrayList = new ArrayList<BlendConstant>();
        shapepreview = new ArrayList<BlendConstant>();

        for (int i : mask) {
            shapeArrayList.add(new BlendConstant(i));
        }

        for (int i : preview) {
            shapepreview.add(new BlendConstant(i));
        }


    }
}
