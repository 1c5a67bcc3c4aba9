/*
 * Holds one drawable or resource id and one fact text, set once in the constructor and read back
 * through two getters.
 */
package com.example.satlanguet;

public class Facts {
    private int mImage;
    private String mFact;
    private String mSon;

    public Facts(int mImage, String mFact) {
        this.mImage = mImage;
        this.mFact = mFact;
        this.mSon=mSon;

    }

    public int getmImage() {
        return mImage;
    }

    public String getmFact() {
        return mFact;
    }
}
