/*
 * Shows the main menu as a two-column grid of eight LeaderBoard entries, each a Persian title plus
 * a second string, handed to LeaderBoardAdapter. onCreate fills myArr before fillRecycler creates
 * the adapter, so the adapter receives the complete list.
 */
package com.talrino.masudesaco.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrino.masudesaco.R;
import com.talrino.masudesaco.adapter.LeaderBoardAdapter;
import com.talrino.masudesaco.model.LeaderBoard;

import java.util.ArrayList;

public class MainMenuActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Starts empty for each new activity instance, and fillArray adds to it once per onCreate.
     */
    ArrayList<LeaderBoard> myArr = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        ButterKnife.bind(this);
        fillArray();
        prettifyRecycler();
        fillRecycler();
    }

    /**
     * Order here is the display order: with two columns the eight items fill four rows, left to
     * right.
     */
    private void fillArray() {
        myArr.add(new LeaderBoard("کنترل خروجی ها", "input"));
        myArr.add(new LeaderBoard("وضعیت دزدگیر", "settings"));
        myArr.add(new LeaderBoard("کاربران", "users"));
        myArr.add(new LeaderBoard("کنترل زونها", "inputtt"));
        myArr.add(new LeaderBoard("استعلام سنسورها", "tempr"));
        myArr.add(new LeaderBoard("مانده حساب", "mande"));
        myArr.add(new LeaderBoard("تنظیمات", "remote"));
        myArr.add(new LeaderBoard("پیامک ها", "sms"));
    }


    private void fillRecycler() {

        LeaderBoardAdapter boardAdapter = new LeaderBoardAdapter(myArr, this);
        recyclerView.setAdapter(boardAdapter);
    }

    private void prettifyRecycler() {

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
