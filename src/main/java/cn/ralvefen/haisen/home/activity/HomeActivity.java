/*
 * Main screen with four tabs (home, ranking, mall, personal) hosted in a pager that cannot be
 * swiped, so the page changes only through the bottom buttons. Each button click calls one show
 * method, which makes that tab's ivBtNN/tvBtNN pair visible, hides the other three pairs and moves
 * the pager to the matching index from 0 to 3. As a GoRoomActivity it also watches incoming text
 * messages and, when one invites the current user, starts the countdown into a game room.
 */
package cn.ralvefen.haisen.home.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralvefen.haisen.R;
import cn.ralvefen.haisen.fragment.HomeFragment;
import cn.ralvefen.haisen.fragment.MallFragment;
import cn.ralvefen.haisen.fragment.PersonalFragment;
import cn.ralvefen.haisen.fragment.RankingFragment;
import cn.ralvefen.haisen.txim.msgbean.TextMsg;
import cn.ralvefen.haisen.utils.helper.UserHelper;
import cn.ralvefen.haisen.view.NoScrollViewPager;

import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;

public class HomeActivity extends GoRoomActivity {

    private String TAG = "HomeActivity";


    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private ArrayList<Fragment> list = new ArrayList<>();
    private pagerAdapter adapter;
    @BindView(R.id.iv_bt1)
    ImageView ivBt1;
    @BindView(R.id.tv_bt1)
    TextView tvBt1;
    @BindView(R.id.iv_bt11)
    ImageView ivBt11;
    @BindView(R.id.tv_bt11)
    TextView tvBt11;
    @BindView(R.id.bt_home)
    RelativeLayout btHome;
    @BindView(R.id.iv_bt2)
    ImageView ivBt2;
    @BindView(R.id.tv_bt2)
    TextView tvBt2;
    @BindView(R.id.iv_bt22)
    ImageView ivBt22;
    @BindView(R.id.tv_bt22)
    TextView tvBt22;
    @BindView(R.id.bt_ranking)
    RelativeLayout btRanking;
    @BindView(R.id.iv_bt3)
    ImageView ivBt3;
    @BindView(R.id.tv_bt3)
    TextView tvBt3;
    @BindView(R.id.iv_bt33)
    ImageView ivBt33;
    @BindView(R.id.tv_bt33)
    TextView tvBt33;
    @BindView(R.id.bt_mall)
    RelativeLayout btMall;
    @BindView(R.id.iv_bt4)
    ImageView ivBt4;
    @BindView(R.id.tv_bt4)
    TextView tvBt4;
    @BindView(R.id.iv_bt44)
    ImageView ivBt44;

    @BindView(R.id.tv_bt44)
    TextView tvBt44;

    @BindView(R.id.bt_Personal)
    RelativeLayout btPersonal;
    /**
     * Current user's id, read once in onCreate and compared with message user ids in
     * onReceiveTextMsg.
     */
    private String mMyId;

    @Override
    protected int getLayoutID() {
        return R.layout.testlayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any message can arrive, because the observer is only registered later, in
        // onStart.
        mMyId = UserHelper.get().getId();
        showHome();
        initView();
    }

    /**
     * Selects tab 0. The four show methods differ only in which pair stays visible and which pager
     * index they select, so adding a tab needs a line in each of them.
     */
    private void showHome() {
        ivBt11.setVisibility(View.VISIBLE);
        ivBt22.setVisibility(View.GONE);
        ivBt33.setVisibility(View.GONE);
        ivBt44.setVisibility(View.GONE);
        tvBt11.setVisibility(View.VISIBLE);
        tvBt22.setVisibility(View.GONE);
        tvBt33.setVisibility(View.GONE);
        tvBt44.setVisibility(View.GONE);

        viewPager.setCurrentItem(0);
    }

    private void showRanking() {
        ivBt11.setVisibility(View.GONE);
        ivBt22.setVisibility(View.VISIBLE);
        ivBt33.setVisibility(View.GONE);
        ivBt44.setVisibility(View.GONE);
        tvBt11.setVisibility(View.GONE);
        tvBt22.setVisibility(View.VISIBLE);
        tvBt33.setVisibility(View.GONE);
        tvBt44.setVisibility(View.GONE);
        viewPager.setCurrentItem(1);
    }

    private void showMall() {
        ivBt11.setVisibility(View.GONE);
        ivBt22.setVisibility(View.GONE);
        ivBt33.setVisibility(View.VISIBLE);
        ivBt44.setVisibility(View.GONE);
        tvBt11.setVisibility(View.GONE);
        tvBt22.setVisibility(View.GONE);
        tvBt33.setVisibility(View.VISIBLE);
        tvBt44.setVisibility(View.GONE);
        viewPager.setCurrentItem(2);
    }

    private void showPersonal() {
        ivBt11.setVisibility(View.GONE);
        ivBt22.setVisibility(View.GONE);
        ivBt33.setVisibility(View.GONE);
        ivBt44.setVisibility(View.VISIBLE);
        tvBt11.setVisibility(View.GONE);
        tvBt22.setVisibility(View.GONE);
        tvBt33.setVisibility(View.GONE);
        tvBt44.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(3);
    }

    /**
     * 初始化veiwpager
     */
    private void initView() {
        // Fragments are created only when the list is still empty, so the pager holds these four
        // in this order, matching indices 0 to 3 in the show methods.
        if (list.size() == 0 || list == null) {
            list.add(new HomeFragment());
            list.add(new RankingFragment());
            list.add(new MallFragment());
            list.add(new PersonalFragment());
        }
        adapter = new pagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page alive, so all four fragments stay
        // created while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Returning true consumes every touch, which blocks swiping; pages change only through
        // setCurrentItem in the show methods.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        pagerListener();
    }


    private void pagerListener() {

    }

    /**
     * Serves the fragment instances from the shared list as they are, so each position maps to one
     * fixed fragment and the count follows the list size.
     */
    class pagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> list;

        public pagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


    @Override
    protected void onReceiveTextMsg(TIMMessage message, TextMsg textMsg) {
        // Only type 11 is handled. A message with type 11 and user_id equal to mMyId opens the
        // countdown for its room_id; the same type for another user, and every other type, is
        // ignored.
        switch (textMsg.type) {
            case 11:
                if (mMyId.equals(textMsg.user_id)) {
                    showMyGameDialog(textMsg.room_id);
                }
                break;
        }
    }


    @OnClick({R.id.bt_Personal, R.id.bt_mall, R.id.bt_ranking, R.id.bt_home})
    public void onViewClicked(View view) {
        // Maps each bottom button to its tab: home 0, ranking 1, mall 2, personal 3.
        switch (view.getId()) {
            case R.id.bt_Personal:
                showPersonal();
                break;
            case R.id.bt_mall:
                showMall();
                break;
            case R.id.bt_ranking:
                showRanking();
                break;
            case R.id.bt_home:
                showHome();
                break;
        }
    }
}
