/*
 * Shows a grid of subject pictures for one of four categories and opens DrawActivity on the
 * subject that is tapped. Each category click sets the static CategoryName and gives the grid a
 * new CategoryAdapter over that category's array. The grid's item listener sends only the cell
 * position, so DrawActivity needs CategoryName to know which list that position indexes. onCreate
 * ends by simulating an Animal click, so the grid and CategoryName are both set before the first
 * tap.
 */
package com.melnoria.howtodraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melnoria.howtodraw.adapter.CategoryAdapter;

/**
 * The launcher. Four category buttons fill the grid with that category's subjects, and tapping a
 * subject opens DrawActivity on it. It opens on Animal.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read by DrawActivity, whose case labels it must match exactly.
     */
    public static String CategoryName;
    /**
     * Gets a new adapter on every category click. Its item listener is set once in onCreate and
     * stays across adapter swaps.
     */
    GridView gridView;

    /**
     * One picture a subject, the subject's last step, in the position order of DrawActivity's
     * switches.
     */
    Integer[] animals = {R.drawable.cat7, R.drawable.cow7, R.drawable.dog6, R.drawable.dolphin7, R.drawable.duck7, R.drawable.ehale6, R.drawable.elephant8, R.drawable.fish8, R.drawable.goat12, R.drawable.owl8, R.drawable.pigeon10, R.drawable.rabbit7, R.drawable.shark6};
    /**
     * Same rule as animals: eight cells at positions 0 to 7. Vehicles has ten (0 to 9) and things
     * has four (0 to 3), and each array must keep DrawActivity's position order.
     */
    Integer[] cartoons = {R.drawable.doremon6, R.drawable.doremon_fly13, R.drawable.jiyan10, R.drawable.jiyan19, R.drawable.mom_8, R.drawable.nobita_9, R.drawable.suzuka_8, R.drawable.sunyo_8};
    Integer[] vehicles = {R.drawable.car_6, R.drawable.c27, R.drawable.c37, R.drawable.c47, R.drawable.c57, R.drawable.c67, R.drawable.c77, R.drawable.c87, R.drawable.c97, R.drawable.c107};
    Integer[] things = {R.drawable.o56, R.drawable.o26, R.drawable.snow_man_6, R.drawable.ct_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridView = findViewById(R.id.gridView);
        findViewById(R.id.btnAnimal).setOnClickListener(this);
        findViewById(R.id.btnCartoon).setOnClickListener(this);
        findViewById(R.id.btnCar).setOnClickListener(this);
        findViewById(R.id.btnOther).setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MainActivity.this, DrawActivity.class);
                // Only the position goes in the intent. The category travels in the static
                // CategoryName, so whichever button was clicked last decides what this position
                // means.
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
        // Calls the handler directly with the Animal button so the screen opens with 13 animal
        // cells and CategoryName set to "Animal".
        onClick(findViewById(R.id.btnAnimal));
    }

    @Override
    public void onClick(View view) {
        // A view id matching no case leaves both the adapter and CategoryName unchanged.
        switch (view.getId()) {
            case R.id.btnAnimal:
                CategoryName = "Animal";
                gridView.setAdapter(new CategoryAdapter(this, animals));
                break;
            case R.id.btnCartoon:
                CategoryName = "Cartoon";
                gridView.setAdapter(new CategoryAdapter(this, cartoons));
                break;
            case R.id.btnCar:
                CategoryName = "Car";
                gridView.setAdapter(new CategoryAdapter(this, vehicles));
                break;
            case R.id.btnOther:
                CategoryName = "Other";
                gridView.setAdapter(new CategoryAdapter(this, things));
                break;
        }
    }
}
