/*
 * Builds and shows the settings dialog from the setting_dialog layout, with a sound toggle, a
 * reset button and a cancel control. The toggle starts from the value stored in DatabaseHelper,
 * and every change is written back at once. Reset erases the stored data and then closes the
 * dialog by simulating a click on cancel.
 */
package com.valdara.logoquiz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.valdara.logoquiz.db.DatabaseHelper;

public class SettingDialog{
    private Context context;
    public SettingDialog(Context activityContext) {
        this.context = activityContext;
    }

    public void showDialog() {
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // Инициализация AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // The parent is null because setView below hands the inflated view to the dialog, which
        // supplies its own container.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.setting_dialog, null);

        Button resetDataButton = dialogView.findViewById(R.id.resetDataButton);
        ToggleButton soundToggleButton = dialogView.findViewById(R.id.soundToggleButton);
        TextView cancelDialogTv = dialogView.findViewById(R.id.cancelDialogTv);

        resetDataButton.setOnClickListener(view -> {
            resetData();
            // This only closes the dialog because the cancel listener, assigned below before show,
            // calls dismiss; the reset button cannot be pressed before that.
            cancelDialogTv.performClick();
        });

        // Инициализация состояния ToggleButton
        boolean isSoundEnabled = dbHelper.isSoundEnabled();
        soundToggleButton.setChecked(isSoundEnabled);

        // Слушатель кнопки ToggleButton
        soundToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Сохраняем состояние в базу данных
            dbHelper.setSoundEnabled(isChecked);
        });

        // Передача созданого view
        builder.setView(dialogView);

        // Создание и отображение диалогового окна
        AlertDialog dialog = builder.create();

        // A transparent window background leaves only the inflated layout's own background visible
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Закрыть диалоговое окно, если нажали на кнопку Отмена
        cancelDialogTv.setOnClickListener(view -> dialog.dismiss());
            
        // Запуск диалгоового окна
        dialog.show();
    }

    /**
     * Uses its own helper instance and shows a toast once the erase call returns.
     */
    private void resetData(){
       DatabaseHelper dbHelper = new DatabaseHelper(context);
       dbHelper.resetData();
       Toast.makeText(context,"Data is erased!",Toast.LENGTH_SHORT).show();
    }
}
