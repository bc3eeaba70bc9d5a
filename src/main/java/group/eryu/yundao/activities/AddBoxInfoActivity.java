/*
 * Edits one packaging record, which the caller passes as a serialized PackagingInfo in the intent.
 * onCreate fills the form and builds one sub bill row per stored sub-packaging, then asks
 * PackagingController for voyage and discharge port choices, which feed two bottom popups. Adding
 * or deleting a sub row goes to the server first, and the screen changes only after it answers. On
 * confirm, doSubmit parses the form back into packagingInfo and queues the sub rows, then
 * uploadMainV2 sends the main record and uploadSubCargos sends the subs one at a time, finishing
 * the screen when all succeed. subCargos is kept in step with the views in container, and the
 * dischargePort and voyage fields hold the current popup choices.
 */
package group.eryu.yundao.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import group.eryu.yundao.R;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.entities.PackagingInfo;
import group.eryu.yundao.entities.SubPackaging;
import group.eryu.yundao.utils.ProgressDialogUtil;
import group.eryu.yundao.utils.UpperCaseTransformer;
import group.eryu.yundao.views.AutoPopupWindow;
import group.eryu.yundao.views.EditCargoInfoView;
import group.eryu.yundao.views.filter.adapter.SimpleTextAdapter;
import group.eryu.yundao.views.filter.util.DpUtils;
import group.eryu.yundao.views.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

/**
 * Registers itself as the delete listener of every sub row it creates, so onDeleteClick receives
 * the row whose delete button was pressed.
 */
public class AddBoxInfoActivity extends AppCompatActivity implements EditCargoInfoView.OnDeleteClickListener {
    /**
     * Intent extra key under which the caller passes the PackagingInfo to edit.
     */
    public static final String EXTRA_PACKAGING = "_packaging";
    @BindView(R.id.edt_box_no)
    EditText boxNo;
    @BindView(R.id.edt_seal_no)
    EditText sealNo;
    @BindView(R.id.edt_box_weight)
    EditText boxWeight;
    @BindView(R.id.edt_load_port)
    EditText loadPort;
    @BindView(R.id.edt_unload_port)
    TextView unloadPort;
    @BindView(R.id.edt_packager)
    EditText packager;
    @BindView(R.id.edt_package_shop)
    EditText packageShop;
    @BindView(R.id.group_box_status)
    RadioGroup boxStatus;
    @BindView(R.id.chk_high_instead)
    CheckBox highInstead;
    @BindView(R.id.chk_soc)
    CheckBox soc;
    @BindView(R.id.edt_main_cargo)
    EditCargoInfoView mainCargo;
    @BindView(R.id.lyt_container)
    LinearLayout container;
    @BindView(R.id.pop_view)
    View pop_view;

    @BindView(R.id.edt_voyage)
    TextView edtVoyage;
    @BindView(R.id.view2)
    View bottomView;

    //子提单列表
    private List<EditCargoInfoView> subCargos = new ArrayList<>();

    //订单
    private PackagingInfo packagingInfo = null;

    /**
     * Sixteen ordered suffix characters. getNewBlno steps the last character of a sub bill number
     * one place along this list, and makeBlnos appends each of them.
     */
    private static final String[] blnoAppends = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F"};

    @Inject
    PackagingController packagingController;
    private SimpleTextAdapter<String> portAdapter;
    private AutoPopupWindow popupWindow;
    /**
     * Last voyage string sent by queryDischargePort. The same voyage is not requested again. It is
     * set when the request is sent, not when it succeeds.
     */
    private String lastQueryVoyage = null;

    private SimpleTextAdapter<String> voyageAdapter;
    private AutoPopupWindow voyagePopup;
    /**
     * Current popup choices. voyage holds only the part after the slash of the stored voyage, and
     * both stay "" until something is loaded or picked.
     */
    private String dischargePort="";
    private String voyage="";
    /**
     * Height difference from the last layout pass that changed the bottom view. Layout passes with
     * an equal difference are ignored.
     */
    private int oldDiff = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_box_info);
        ButterKnife.bind(this);
        // Injection runs before the intent is read, because queryAllVoyage and queryDischargePort
        // below already use packagingController.
        AndroidInjection.inject(this);
        boxNo.setTransformationMethod(new UpperCaseTransformer());
        sealNo.setTransformationMethod(new UpperCaseTransformer());
        // Everything, including the click listeners and the keyboard listener, is set up from the
        // intent on every start, a recreate with saved state included.
        packagingInfo = (PackagingInfo) getIntent().getSerializableExtra(EXTRA_PACKAGING);
        if (packagingInfo != null) {
            if(packagingInfo.getPackagerName()!=null&&!packagingInfo.getPackagerName().isEmpty()){
                packager.setText(packagingInfo.getPackagerName());
            }
            if(packagingInfo.getPackagerShop()!=null&&!packagingInfo.getPackagerShop().isEmpty()){
                packageShop.setText(packagingInfo.getPackagerShop());
            }
            if(packagingInfo.getVoyage()!=null&&!packagingInfo.getVoyage().isEmpty()) {
                // A stored "VESSEL/123" gives voyage "123" and a vessel query for "VESSEL". With
                // no slash, voyage stays "" and the whole string is queried as the vessel name.
                String[] voyages=packagingInfo.getVoyage().split("/");
                if(voyages.length==2)
                    this.voyage=voyages[1];
                queryAllVoyage(voyages[0]);
                edtVoyage.setText(this.voyage);
            }
            if (packagingInfo.getBoxNo() != null && !packagingInfo.getBoxNo().isEmpty()) {
                boxNo.setText(packagingInfo.getBoxNo());
            }
            if (packagingInfo.getSealNo() != null && !packagingInfo.getSealNo().isEmpty()) {
                sealNo.setText(packagingInfo.getSealNo());
            }
            if (packagingInfo.getBoxWeight() != null && !packagingInfo.getBoxWeight().isEmpty()) {
                boxWeight.setText(packagingInfo.getBoxWeight());
            }
            if (packagingInfo.getLoadPort() != null && !packagingInfo.getLoadPort().isEmpty()) {
                loadPort.setText(packagingInfo.getLoadPort());
            } else loadPort.setText("SHANGHAI");
            if (packagingInfo.getDischargePort() != null && !packagingInfo.getDischargePort().isEmpty()) {
                unloadPort.setText(packagingInfo.getDischargePort());
                dischargePort=packagingInfo.getDischargePort();
            }
            if (packagingInfo.getHighInstead() != null && packagingInfo.getHighInstead() == 1) {
                highInstead.setChecked(true);
            }
            if (packagingInfo.getSoc() != null && packagingInfo.getSoc() == 1) {
                soc.setChecked(true);
            }
            // Box status codes: 3 is mixed, 2 is empty, and any other value, null included, shows
            // as full. doSubmit writes the same codes back.
            if (packagingInfo.getBoxStatus() != null && packagingInfo.getBoxStatus() == 3) {
                boxStatus.check(R.id.radio_mix);
            } else if (packagingInfo.getBoxStatus() != null && packagingInfo.getBoxStatus() == 2) {
                boxStatus.check(R.id.radio_empty);
            } else {
                boxStatus.check(R.id.radio_full);
            }
            String blno = packagingInfo.getBlNo();
            mainCargo.setTitle(getString(R.string.main_blno));
            if (blno != null) {
                mainCargo.setBlno(blno);
            }
            if (packagingInfo.getCargoCount() != null) {
                mainCargo.setCargoCount(packagingInfo.getCargoCount().toString());
            }
            if (packagingInfo.getCargoSize() != null) {
                mainCargo.setCargoSize(packagingInfo.getCargoSize().toString());
            }
            if (packagingInfo.getCargoWeight() != null) {
                mainCargo.setCargoWeight(packagingInfo.getCargoWeight().toString());
            }

            // The tag holds the sub id. doDeleteSub and doSubmit read it back with toString().
            if (packagingInfo.getSubPackagingList() != null) {
                for (SubPackaging sub : packagingInfo.getSubPackagingList()) {
                    EditCargoInfoView subView = new EditCargoInfoView(this);
                    subView.setTitle(getString(R.string.sub_blno));
                    subView.setBlno(sub.getBlNo());
                    subView.setDelVisible(View.VISIBLE);
                    if (sub.getCargoCount() != null) {
                        subView.setCargoCount(sub.getCargoCount().toString());
                    }
                    if (sub.getCargoSize() != null) {
                        subView.setCargoSize(sub.getCargoSize().toString());
                    }
                    if (sub.getCargoWeight() != null) {
                        subView.setCargoWeight(sub.getCargoWeight().toString());
                    }
                    subView.setTag(sub.getId());
                    subView.setOnDeleteClickListener(this);
                    // Sub rows reuse the main entry's view ids, so they keep no saved state: a
                    // recreate would restore a sub's fields into the main entry.
                    subView.setSaveFromParentEnabled(false);
                    subCargos.add(subView);
                    container.addView(subView);
                }
            }

            // Fetches the discharge port choices for the stored voyage; a null voyage fetches
            // nothing.
            queryDischargePort(packagingInfo.getVoyage(), packagingInfo.getId() );
        }
        // The popups are built here, after the intent fields are read. The click lambdas below
        // look them up only when clicked.
        initAdapter();
        // Reopens the port popup with the adapter's current list and preselects the current
        // dischargePort.
        unloadPort.setOnClickListener(v->{
            popupWindow.updateDataList(portAdapter.getList(),dischargePort);
            popupWindow.showAtLocation(pop_view, Gravity.BOTTOM,0,0);
        });
        edtVoyage.setOnClickListener(v->{
            voyagePopup.updateDataList(voyageAdapter.getList(),voyage);
            voyagePopup.showAtLocation(pop_view, Gravity.BOTTOM,0,0);
        });
        listenKeyboardVisible();
    }
    /**
     * Builds two adapter and popup pairs, one for discharge ports and one for voyages. Both
     * adapters show the string as is, with 15 dp padding on every side but the right.
     */
    private void initAdapter() {
        portAdapter = new SimpleTextAdapter<String>(null, this) {

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = DpUtils.dpToPx(AddBoxInfoActivity.this, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String portCode) {
                return portCode;
            }
        };
        // Confirming a port sets both dischargePort and the label. Only the label's text is later
        // read by doSubmit.
        popupWindow = new AutoPopupWindow(this, new AutoPopupWindow.OnPopListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onConfirm(String port) {
                dischargePort=port;
                unloadPort.setText(dischargePort);
            }
        },portAdapter,dischargePort);

        voyageAdapter=new SimpleTextAdapter<String>(null,this) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                int padding = DpUtils.dpToPx(AddBoxInfoActivity.this, 15);
                checkedTextView.setPadding(padding, padding, 0, padding);
            }

            @Override
            public String provideText(String voyageCode) {
                return voyageCode;
            }
        };
        voyagePopup=new AutoPopupWindow(this, new AutoPopupWindow.OnPopListener() {
            @Override
            public void onCancel() {
                voyagePopup.dismiss();
            }

            @Override
            public void onConfirm(String voyageCode) {
                voyage=voyageCode;
              edtVoyage.setText(voyage);
              // The new voyage is re-spliced into the stored "prefix/code" string only to refresh
              // the port list. packagingInfo itself is updated only on submit. With no slash or
              // no stored voyage, picking a voyage reloads nothing.
              String[] voyages=packagingInfo.getVoyage()==null?new String[0]:packagingInfo.getVoyage().split("/");
              if(voyages.length==2){
                  voyages[1]=voyage;
                  queryDischargePort(voyages[0]+"/"+voyages[1],packagingInfo.getId());
              }
            }
        },voyageAdapter,voyage);
    }

    /**
     * Skips the request when voyage is null or matches lastQueryVoyage. A result replaces the port
     * popup's list, keeping the current dischargePort preselected. An error empties the adapter,
     * so the popup then has no choices.
     */
    private void queryDischargePort(String voyage, String orderId) {
        if(voyage!=null&&!voyage.equals(lastQueryVoyage)){
            packagingController.queryDischargePorts(voyage,orderId).onResult(result->{
                if(result!=null){
                    popupWindow.updateDataList(result,dischargePort);
                }

            }).onError(throwable -> {
                throwable.printStackTrace();
                portAdapter.setList(null);
                portAdapter.notifyDataSetChanged();
            });
            lastQueryVoyage=voyage;
        }
    }

    /**
     * An empty vessel name sends no request. Results replace the voyage popup's list, with the
     * current voyage preselected, and an error empties the voyage adapter.
     */
    private void queryAllVoyage(String vesselName) {
        if(!vesselName.isEmpty())
        packagingController.queryExpvslListApi(vesselName).onResult(result->{
            if(result!=null){
                voyagePopup.updateDataList(result,voyage);
            }

        }).onError(throwable -> {
            throwable.printStackTrace();
            voyageAdapter.setList(null);
            voyageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The server creates the sub record first, and the returned value becomes the row's tag, which
     * is its id. With a main bill number of "ABC123" and no subs yet, the first row gets
     * "ABC12301", and later rows step the last sub's number. An empty main bill number leaves the
     * new row's number blank.
     */
    @OnClick(R.id.btn_add_sub)
    void onAddSubClick() {
        ProgressDialogUtil.show(this, getString(R.string.requesting));
        packagingController.addSubPackaging(packagingInfo.getId()).onResult(res -> {
            ProgressDialogUtil.dismiss();
            if (res == null) {
                Toast.makeText(this, R.string.add_sub_packaging_failed, Toast.LENGTH_SHORT).show();
            } else {
                EditCargoInfoView subView = new EditCargoInfoView(this);
                subView.setTitle(getString(R.string.sub_blno));
                subView.setTag(res);
                subView.setDelVisible(View.VISIBLE);
                subView.setOnDeleteClickListener(this);
                subView.setSaveFromParentEnabled(false);
                String mainBlno = mainCargo.getBlno().toString();
                if (!mainBlno.isEmpty()) {
                    String newBlno = getNewBlno();
                    if (newBlno != null) {
                        subView.setBlno(newBlno);
                    } else {
                        subView.setBlno(mainBlno + "01");
                    }
                }

                subCargos.add(subView);
                container.addView(subView);

            }
        }).onError(err -> {
            ProgressDialogUtil.dismiss();
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Takes the last sub row's number and replaces its final character with the next suffix. For
     * example, "ABC12309" ends in "9", which is index 9, so the next index is 10, "A", giving
     * "ABC1230A". A final "F" is clamped and stays "F", and a character not in the list becomes
     * "0". Returns null when there are no rows or the last number is blank.
     */
    private String getNewBlno() {
        if (subCargos.size() > 0) {
            EditCargoInfoView lastSub = subCargos.get(subCargos.size() - 1);
            if (lastSub != null) {
                String lastBlno = lastSub.getBlno().toString();
                if (!lastBlno.isEmpty()) {
                    String lastAppend = lastBlno.substring(lastBlno.length() - 1);
                    // unknown last character falls back to the first suffix
                    int blnoIndex = 0;
                    for (int i = 0; i < blnoAppends.length; i++) {
                        if (lastAppend.equals(blnoAppends[i])) {
                            blnoIndex = i + 1;
                            break;
                        }
                    }
                    if (blnoIndex >= blnoAppends.length) {
                        blnoIndex = blnoAppends.length - 1;
                    }

                    return lastBlno.substring(0, lastBlno.length() - 1) + blnoAppends[blnoIndex];
                }
            }
        }
        return null;
    }

    /**
     * Returns lastBlno followed by each suffix in order, for example "X" gives "X0" through "XF".
     */
    private List<String> makeBlnos(String lastBlno) {
        List<String> blnos = new ArrayList<>();
        for (String blnoAppend : blnoAppends) {
            blnos.add(lastBlno + blnoAppend);
        }
        return blnos;
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Submits only after the user confirms the dialog.
     */
    @OnClick(R.id.btn_confirm)
    void onConfirmClick() {
        new AlertDialog.Builder(this)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(R.string.modify_packaging_confirm)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    doSubmit();

                })
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show();

    }

    /**
     * Copies fields into packagingInfo while validating, in screen order. A bad value shows a
     * toast and returns, but fields already copied stay changed in packagingInfo, and nothing is
     * uploaded.
     */
    private void doSubmit() {
        if (boxWeight.getText().toString().isEmpty()) {
            packagingInfo.setBoxWeight(null);
        } else {
            try {
                // Checks only that the weight is a whole number. The text itself is stored, so
                // "12.5" is rejected while "12" is stored as "12".
                Integer.valueOf(boxWeight.getText().toString());
                packagingInfo.setBoxWeight(boxWeight.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.box_weight_fmt_error, Toast.LENGTH_LONG).show();
                return;
            }
        }
        packagingInfo.setLoadPort(loadPort.getText().toString());
        packagingInfo.setDischargePort(unloadPort.getText().toString());
        packagingInfo.setPackagerName(packager.getText().toString());
        packagingInfo.setPackagerShop(packageShop.getText().toString());
        // Reverses the code mapping from onCreate. With no button checked, the id is -1 and falls
        // to the default, full.
        switch (boxStatus.getCheckedRadioButtonId()) {
            case R.id.radio_empty:
                packagingInfo.setBoxStatus(2);
                break;
            case R.id.radio_mix:
                packagingInfo.setBoxStatus(3);
                break;
            case R.id.radio_full:
            default:
                packagingInfo.setBoxStatus(1);
                break;
        }
        packagingInfo.setHighInstead(highInstead.isChecked() ? 1 : 0);
        // An unchecked SOC box is stored as null, while high-instead is stored as 0.
        packagingInfo.setSoc(soc.isChecked() ? 1 : null);
        packagingInfo.setBoxNo(boxNo.getText().toString());
        packagingInfo.setSealNo(sealNo.getText().toString());
        if (packagingInfo.getVoyage() != null) {
            // Re-splices the picked code into the stored string: "VESSEL/123" with voyage "456"
            // becomes "VESSEL/456".
            String[] voyages=packagingInfo.getVoyage().split("/");
            if(voyages.length==2){
                voyages[1]=voyage;
            }
            // With no slash in the stored voyage, a picked code is added after it; with none
            // picked, the voyage stays as stored. A null stored voyage stays null.
            if (voyages.length > 1) {
                packagingInfo.setVoyage(voyages[0]+"/"+voyages[1]);
            } else if (!voyage.isEmpty()) {
                packagingInfo.setVoyage(voyages[0]+"/"+voyage);
            }
        }
        // The main bill number is required, and the check runs after the box fields above were
        // already copied.
        if (mainCargo.getBlno().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.input_main_blno_plz), Toast.LENGTH_LONG).show();
            return;
        } else {
            packagingInfo.setBlNo(mainCargo.getBlno().toString());
        }
        // Count parses as an Integer, and size and weight as Double. Each error toast names the
        // bill number, and an empty field is stored as null.
        if (mainCargo.getCargoCount().toString().isEmpty()) {
            packagingInfo.setCargoCount(null);
        } else {
            try {
                packagingInfo.setCargoCount(Integer.valueOf(mainCargo.getCargoCount().toString()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.cargo_count_fmt_error, packagingInfo.getBlNo()), Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (mainCargo.getCargoSize().toString().isEmpty()) {
            packagingInfo.setCargoSize(null);
        } else {
            try {
                packagingInfo.setCargoSize(Double.valueOf(mainCargo.getCargoSize().toString()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.cargo_vol_fmt_error, packagingInfo.getBlNo()), Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (mainCargo.getCargoWeight().toString().isEmpty()) {
            packagingInfo.setCargoWeight(null);
        } else {
            try {
                packagingInfo.setCargoWeight(Double.valueOf(mainCargo.getCargoWeight().toString()));
            } catch (NumberFormatException e) {
                Toast.makeText(this, getString(R.string.cargo_weight_fmt_error, packagingInfo.getBlNo()), Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Every sub row is checked and converted before any upload starts, so one bad row stops
        // the submit with nothing sent. The queue keeps the order of the rows on screen.
        Queue<SubPackaging> uploadSubs = new LinkedList<>();
        if (subCargos != null) {
            for (EditCargoInfoView sub : subCargos) {
                SubPackaging subPackaging = new SubPackaging();
                if (sub.getBlno().toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.input_sub_blno_plz), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    subPackaging.setBlNo(sub.getBlno().toString());
                    // The tag is the sub id set in onCreate or onAddSubClick.
                    subPackaging.setId(sub.getTag().toString());
                    subPackaging.setParentId(packagingInfo.getId());
                }
                if (sub.getCargoWeight().toString().isEmpty()) {
                    subPackaging.setCargoWeight(null);
                } else {
                    try {
                        subPackaging.setCargoWeight(Double.valueOf(sub.getCargoWeight().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, getString(R.string.cargo_weight_fmt_error, subPackaging.getBlNo()), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (sub.getCargoSize().toString().isEmpty()) {
                    subPackaging.setCargoSize(null);
                } else {
                    try {
                        subPackaging.setCargoSize(Double.valueOf(sub.getCargoSize().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, getString(R.string.cargo_vol_fmt_error, subPackaging.getBlNo()), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (sub.getCargoCount().toString().isEmpty()) {
                    subPackaging.setCargoCount(null);
                } else {
                    try {
                        subPackaging.setCargoCount(Integer.valueOf(sub.getCargoCount().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, getString(R.string.cargo_count_fmt_error, subPackaging.getBlNo()), Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                uploadSubs.offer(subPackaging);
            }
        }
        // When mtFlag is 1, a second dialog about weight and volume changes must be confirmed
        // before uploading.
        if (packagingInfo.getMtFlag() != null && packagingInfo.getMtFlag() == 1) {
            new AlertDialog.Builder(this)
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.tip_weight_vol_change)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        uploadMainV2(uploadSubs);
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .create()
                    .show();
        } else {
            uploadMainV2(uploadSubs);
        }
    }

    /**
     * Sends the main record first, and the subs go only after it reports true. The progress dialog
     * stays open across the whole chain and is dismissed at the end or at the first failure.
     */
    private void uploadMainV2(Queue<SubPackaging> uploadSubs) {
        ProgressDialogUtil.show(this, getString(R.string.submiting));
        packagingController.uploadMainCargoInfo(packagingInfo).
                onResult(succ -> {
                    if (succ) {
                        if (!uploadSubs.isEmpty()) {
                            uploadSubCargos(packagingInfo.getId(), uploadSubs);
                        } else {
                            ProgressDialogUtil.dismiss();
                            onUploadSuccess();
                        }
                    } else {
                        ProgressDialogUtil.dismiss();
                        Toast.makeText(this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .onError(err -> {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Closes the screen after the toast, so the caller sees the edit as done.
     */
    private void onUploadSuccess() {
        Toast.makeText(this, R.string.submit_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Sends subs one at a time: it polls the head and calls itself again from the success callback
     * until the queue is empty. It is only called with a non-empty queue. On the first failure the
     * rest stay unsent, and subs already sent stay on the server.
     */
    private void uploadSubCargos(String packId, Queue<SubPackaging> uploadSubs) {
        SubPackaging sub = uploadSubs.poll();
        packagingController.uploadSubCargoInfo(packId, sub).onResult(succ -> {
            if (succ) {
                if (!uploadSubs.isEmpty()) {
                    uploadSubCargos(packId, uploadSubs);
                } else {
                    ProgressDialogUtil.dismiss();
                    onUploadSuccess();
                }
            } else {
                ProgressDialogUtil.dismiss();
                Toast.makeText(this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
            }
        }).onError(err -> {
            ProgressDialogUtil.dismiss();
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The row is removed from the list and the screen only after the server confirms the delete. A
     * false result counts as failure.
     */
    private void doDeleteSub(EditCargoInfoView subCargoView) {
        ProgressDialogUtil.show(this, getString(R.string.requesting));
        packagingController.delSubPackaging(subCargoView.getTag().toString())
                .onResult(succ -> {
                    ProgressDialogUtil.dismiss();
                    if (!succ) {
                        Toast.makeText(this, R.string.del_sub_packaging_failed, Toast.LENGTH_SHORT).show();
                    } else {
                        subCargos.remove(subCargoView);
                        container.removeView(subCargoView);
                    }
                }).onError(err -> {
            ProgressDialogUtil.dismiss();
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The confirm dialog shows the row's bill number, and deletion starts only on yes.
     */
    @Override
    public void onDeleteClick(EditCargoInfoView subCargoView) {
        String blno = subCargoView.getBlno().toString();
        new AlertDialog.Builder(this)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(getString(R.string.delete_sub_packaging_confirm, blno))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    doDeleteSub(subCargoView);
                })
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show();
    }

    /**
     * Treats the window as keyboard-open when its visible frame is more than 200 px shorter than
     * the root view, and then shows bottomView. For example, with a root of 2000 and a visible
     * height of 1200 the difference is 800, so the view is shown. When the visible height returns
     * to 1900 the difference is 100, so the view is hidden.
     */
    private void listenKeyboardVisible() {
        final View activityRoot = getWindow().getDecorView();
        if (activityRoot == null) return;

        activityRoot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final Rect r = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        // 获取当前界面可视部分
                        activityRoot.getWindowVisibleDisplayFrame(r);
                        // 获取屏幕的高度
                        int screenHeight = activityRoot.getRootView().getHeight();
                        // 高度差
                        int diff = screenHeight - r.height();

                        // 高度差超过200像素视为键盘弹出
                        boolean visible = diff > 200;
                        // oldDiff starts at 0, so a first pass with no difference changes nothing
                        // and bottomView keeps its layout visibility.
                        if (diff == oldDiff) return;

                        Log.d("keyboard", "keyboard open: " + visible);
                        oldDiff = diff;

                        if (visible) {
                            if (bottomView != null)
                                bottomView.setVisibility(View.VISIBLE);
                        } else {
                            if (bottomView != null)
                                bottomView.setVisibility(View.GONE);

                        }
                    }
                });
    }
}
