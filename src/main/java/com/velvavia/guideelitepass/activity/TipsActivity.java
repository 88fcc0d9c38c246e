package com.velvavia.guideelitepass.activity;

/**
 * A guide screen like DiamondsActivity: a banner, and the back arrow and Back open StartActivity.
 */
public class TipsActivity extends DiamondsActivity {
}
