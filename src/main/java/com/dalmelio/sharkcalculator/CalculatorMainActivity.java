/*
 * Runs a calculator screen: key presses build an expression in the large display, and the small
 * display shows its live value. The static string temp holds the expression. Each key handler
 * changes temp and then sets the large display's text. That text change fires a watcher, which
 * calls doOperation to evaluate temp in three passes through Calci2: division, then
 * multiplication, then addition and subtraction. Tapping the large display reads the cursor
 * position and swaps the keys' click listeners for insert-at-cursor or append versions, so the
 * active listeners depend on the last tap. A colour picked from the settings popup paints several
 * views and is saved through DBhelper, and the newest saved colour is restored at the next launch.
 */
package com.dalmelio.sharkcalculator;

import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.madrapps.pikolo.HSLColorPicker;
import com.madrapps.pikolo.listeners.SimpleColorSelectionListener;

/**
 * The fields below are shared by the anonymous listeners in onCreate, which read and write them
 * directly instead of passing values between calls.
 */
public class CalculatorMainActivity extends AppCompatActivity {
    static float floatValue=0;
    /**
     * bdisplay shows the expression being typed and sdisplay its live result; the remaining views
     * act as the keypad keys.
     */
    TextView bdisplay, sdisplay,point,clear,equal,
            add,sub,mul,div,del,one,two,three,four,five,six,seven,eight,zero,nine,alert;
    /**
     * The panel that gets the chosen colour, along with the zero, del and point keys.
     */
    LinearLayout lay;
  String trimmedText="";
    ActionBar actionBar;
    private PopupWindow mPopupWindow;
    Integer boxedValue;
    String tmp="";
    int counter=0;
    int ans=0;
    String pendingText="";
    Integer boxedBase;
    /**
     * Selection start of the large display at its last tap. When it equals the text length the
     * cursor is at the end, and the keys go back to appending.
     */
    int cursorPosition=0;
    /**
     * The expression as typed, or the result after = is pressed. doOperation reads this field
     * rather than the TextView, so every handler must assign it before calling setText. Being
     * static, its value carries over to a new instance of the activity within the same process.
     */
    private static String temp="";
    /**
     * In insert mode, str holds the text left of the cursor and str2 the text right of it. Each
     * key appends to str, so later keys land after earlier ones, and temp is rebuilt as str +
     * str2.
     */
    String str="", str2="";

    //Touch coordinates
    private float x1, x2, y1, y2;
    /**
     * Created in onCreate to read the saved colour, then replaced with a new helper on each colour
     * selection.
     */
    public DBhelper db;
    /**
     * Token array from the latest split in doOperation, reassigned on every pass.
     */
    String[] operation;
    //time
    private long t1, t2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_main);
        one=findViewById(R.id.one);
        two=findViewById(R.id.two);
        three=findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        bdisplay = findViewById(R.id.bdisplay);
        sdisplay = findViewById(R.id.sdisplay);
        add = findViewById(R.id.add);
        sub = findViewById(R.id.sub);
        mul = findViewById(R.id.multiply);
        div = findViewById(R.id.divide);
        del = findViewById(R.id.del);
        zero = findViewById(R.id.zero);
        point = findViewById(R.id.point);
        lay= findViewById(R.id.linearcolor);
        equal= findViewById(R.id.equal);
        db = new DBhelper(getApplicationContext());

        //get color
        Cursor c = db.getAllData();
        // This reads the last row, the newest stored colour. Each stored value is an ARGB color
        // int kept as text.
        if (c != null && c.getCount() > 0) {
            c.moveToLast();
            String favColor = c.getString(c.getColumnIndex("favcolor"));
            lay.setBackgroundColor(Integer.parseInt(favColor));
            del.setBackgroundColor(Integer.parseInt(favColor));
            zero.setBackgroundColor(Integer.parseInt(favColor));
            del.setBackgroundColor(Integer.parseInt(favColor));
            point.setBackgroundColor(Integer.parseInt(favColor));
        }
        c.close();
        // on Lollipop and newer keep the soft keyboard hidden
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            bdisplay.setShowSoftInputOnFocus(false);
        }

        else

        {
            // setShowSoftInputOnFocus only exists from API 21, so older versions just make the
            // display selectable. A tap still places the cursor that the click handler reads.
            bdisplay.setTextIsSelectable(true);
        }
        // Each tap on the display reinstalls the click listeners of the digit, operator, point,
        // equal and delete keys, replacing the ones set further down in onCreate. They stay in
        // force until the next tap, so after a tap inside the text the keys keep inserting at that
        // spot.
        bdisplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with text 12+3 and the cursor after 12, cursorPosition is 2, and the
                // length of 4 selects insert mode. With the cursor after 3 it is 4, and append
                // mode is chosen.
                cursorPosition = bdisplay.getSelectionStart();
                temp = bdisplay.getText().toString();
                System.out.println("temp display after entered"+ temp);
                //cursor is inside the text: insert at the cursor
                if(bdisplay.getText().length()>cursorPosition){
                    System.out.println("Entered here");

                  // For 12+3 with the cursor at 2, str is 12 and str2 is +3. Pressing 5 then gives
                  // 125+3 and leaves str as 125.
                  str = temp.substring(0,cursorPosition); //get string from start to text cursor
                    str2 = temp.substring (cursorPosition,bdisplay.getText().length()); //get string from text cursor to end of string
                    System.out.println("first temp string  "+str+"  Temp secnd string "+str2);
                    // Every insert-mode key follows the same steps: extend str, rebuild temp, then
                    // set the text so the watcher evaluates the new temp.
                    add.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            str = str+"+";
                            temp = str + str2;
                            System.out.println("inside add button"+ temp);
                            bdisplay.setText(temp);

                        }
                    });
                    sub.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            str = str+"-";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });

                    mul.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            str = str+"*";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    div.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            str = str+"/";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });

                    one.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"1";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    two.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"2";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    three.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"3";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    four.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"4";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    five.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"5";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    six.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"6";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    seven.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"7";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    eight.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"8";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    nine.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"9";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    zero.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            str = str+"0";
                            temp = str + str2;
                            bdisplay.setText(temp);
                        }
                    });
                    // Deletes the character just left of the insertion point and leaves str2
                    // alone. Example: str 125 and str2 +3 give 12+3. Once str is empty, further
                    // presses redisplay the text unchanged.
                    del.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int length = str.length();
                            //if no data just use the previous data
                            if(length >=1){
                                trimmedText = str.substring(0,str.length()-1); //cut the last char its clear
                                str = "";
                                str = trimmedText;
                                temp = str + str2;
                                bdisplay.setText(temp);
                            }
                            else{
                                temp = str + str2;
                                bdisplay.setText(temp);
                            }
                        }
                    });
                    equal.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // sdisplay holds the live value of the current expression, so = takes
                            // that value as the new expression.
                            temp = sdisplay.getText().toString();
                            // The result is the whole new text, with the cursor at its end.
                            str = temp;
                            str2 = "";
                            bdisplay.setText(temp);
                            // This clear must come after setText. Setting the large display reruns
                            // doOperation, which writes the result back into sdisplay, and this
                            // line then empties it again.
                            sdisplay.setText("");
                        }
                    });
                    // Clears both halves as well as temp, so the next insert starts from an empty
                    // expression. Returning true consumes the long press, so no click follows it.
                    del.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            temp="";
                            str = "";
                            str2= "";
                            bdisplay.setText(temp);
                            sdisplay.setText(temp);
                            return true;
                        }
                    });
                    point.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            str = str+".";
                            temp = str + str2;
                            bdisplay.setText(temp);

                        }
                    });
                }
                else{
                    // The cursor is at the end, so the keys fall back to appending to temp, as the
                    // initial listeners below do.
                    equal.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same as the insert-mode =, except that str and str2 are left as they
                            // were, since append mode does not use them.
                            temp = sdisplay.getText().toString();
                            bdisplay.setText(temp);
                            sdisplay.setText("");
                        }
                    });
                    add.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"+";
                            bdisplay.setText(temp);
                        }
                    });
                    sub.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"-";
                            bdisplay.setText(temp);
                        }
                    });
                    mul.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"*";
                            bdisplay.setText(temp);
                        }
                    });
                    div.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"/";
                            bdisplay.setText(temp);
                        }
                    });

                    one.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"1";
                            bdisplay.setText(temp);
                        }
                    });
                    two.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"2";
                            bdisplay.setText(temp);
                        }
                    });
                    three.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"3";
                            bdisplay.setText(temp);
                        }
                    });
                    four.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"4";
                            bdisplay.setText(temp);
                        }
                    });
                    five.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"5";
                            bdisplay.setText(temp);
                        }
                    });
                    six.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"6";
                            bdisplay.setText(temp);
                        }
                    });
                    seven.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"7";
                            bdisplay.setText(temp);
                        }
                    });
                    eight.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"8";
                            bdisplay.setText(temp);
                        }
                    });
                    nine.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"9";
                            bdisplay.setText(temp);
                        }
                    });
                    zero.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            temp=temp+"0";
                            bdisplay.setText(temp);
                        }
                    });
                    point.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            temp=temp+".";
                            bdisplay.setText(temp);

                        }
                    });

                    // Removes the last character of temp; on an empty expression it just sets the
                    // same empty text again.
                    del.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int length = temp.length();
                            //if no data just display as earlier
                            if(length >=1){
                                trimmedText = temp.substring(0,temp.length()-1); //cut the last char its clear
                                temp = "";
                                temp = trimmedText;
                                bdisplay.setText(temp);
                            }
                            else{
                                bdisplay.setText(temp);
                            }
                        }
                    });
                }
            }
        });
        // Fires after every setText on the large display, including those from = and delete, so
        // the small display is recomputed from temp after each change.
        bdisplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                //call the calculate method after the text changed
               doOperation();
            }
        });

        // Initial append-mode listeners, active from launch until the first tap on the display.
        point.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+".";
                bdisplay.setText(temp);

            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"+";
                bdisplay.setText(temp);

            }
        });
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"-";
                bdisplay.setText(temp);

            }
        });
        mul.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"*";
                bdisplay.setText(temp);

            }
        });
        div.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"/";
                bdisplay.setText(temp);

            }
        });

        one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"1";
                bdisplay.setText(temp);

            }
        });
        two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"2";
                bdisplay.setText(temp);

            }
        });
        three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"3";
                bdisplay.setText(temp);

            }
        });
        four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"4";
                bdisplay.setText(temp);

            }
        });
        equal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp = sdisplay.getText().toString();
                bdisplay.setText(temp);
                // Clearing last undoes the preview that the setText call just produced through
                // doOperation.
                sdisplay.setText("");
            }
        });
        // The 5 key uses a touch listener instead of a click listener so that a vertical swipe can
        // be told apart from a tap. ACTION_DOWN must return true, or the view would not receive
        // the matching ACTION_UP.
        five.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = motionEvent.getX();
                        y1 = motionEvent.getY();
                        t1 = System.currentTimeMillis();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = motionEvent.getX();
                        y2 = motionEvent.getY();
                        // Only the y values decide the case; y is measured from the top of the
                        // key, and both tests scale the press point rather than using a fixed
                        // distance. Example: a press at 80 and a release at 30 gives 40 > 30, an
                        // upward swipe. A release at 170 gives 85 > 80, a downward swipe. A
                        // release at 90 is a tap and appends 5. For a press at 10, any release
                        // past 20 counts as a downward swipe.
                        t2 = System.currentTimeMillis();
                        //if its a normal touch
                        if(y1/2>y2){
                            Toast.makeText(getApplicationContext(), "Top swipe", Toast.LENGTH_SHORT).show();
                            // An upward swipe leaves temp as it is and only redisplays it, which
                            // reruns doOperation.
                            bdisplay.setText(temp);
                        }
                        else{
                            if(y2/2>y1){
                                // A downward swipe shows the toast only; temp and the display stay
                                // unchanged.
                                Toast.makeText(getApplicationContext(), "Bottom swipe", Toast.LENGTH_SHORT).show();
                            }
                            else{
                                temp=temp+"5";
                                bdisplay.setText(temp);
                            }
                        }
                        break;
                    }
                    default:
                        // Move and cancel events fall through here, return false and change
                        // nothing.
                        return false;
                }
                return true;
            }
        });
        // Uses the same up and down tests as the 5 key. Example: a press at 60 and a release at 20
        // gives 30 > 20, so 000 is appended.
        zero.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch(motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = motionEvent.getX();
                        y1 = motionEvent.getY();
                        t1 = System.currentTimeMillis();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = motionEvent.getX();
                        y2 = motionEvent.getY();
                        t2 = System.currentTimeMillis();
                        //if its a normal touch
                        if(y1/2>y2){
                            //if a user slides on the  zero it will insert three zeros
                            temp=temp+"000";
                            bdisplay.setText(temp);
                        }
                        else{
                            if(y2/2>y1){
                                //if the user slides on the zero it will insert two zeros
                                temp=temp+"00";
                                bdisplay.setText(temp);
                            }
                            else{
                                temp=temp+"0";
                                bdisplay.setText(temp);
                            }
                        }
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }
        });
        six.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"6";
                bdisplay.setText(temp);

            }
        });
        seven.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"7";
                bdisplay.setText(temp);

            }
        });
        eight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"8";
                bdisplay.setText(temp);

            }
        });
        nine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                temp=temp+"9";
                bdisplay.setText(temp);

            }
        });
        // On an empty expression this still calls setText, so the watcher runs doOperation on the
        // empty string.
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int length = temp.length();
                if(length >=1){
                    trimmedText = temp.substring(0,temp.length()-1); //cut the last char its clear
                    temp = "";
                    temp = trimmedText;
                    bdisplay.setText(temp);
                }
                else{
                    bdisplay.setText(temp);
                }
            }
        });

        // Clears the expression and the preview. Returning true keeps the release from also
        // deleting a character through the click listener.
        del.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                temp="";
                bdisplay.setText(temp);
                sdisplay.setText(temp);
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Hides the title so the action bar shows only the menu items.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch(id){
            case R.id.About:
                Intent i = new Intent(getApplicationContext(), AboutUs.class);
                startActivity(i);
                break;
            case R.id.settings:
                // showColor never reads its parameter, so a bare View is enough here.
                View view = new View(getApplicationContext());
                showColor(view);
                break;
            default:
                // Any item not handled above goes to the default handling.
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    //Code for the app color

    private void showColor(View view){
        // The main layout serves only as the parent view that showAtLocation needs to place the
        // popup in the centre.
        final LinearLayout mainLayout = findViewById(R.id.calculator_main_layout);
        LayoutInflater layoutInflater
                = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupview = layoutInflater.inflate(R.layout.popup_layout, null);
        final HSLColorPicker colorPicker = popupview.findViewById(R.id.colorpicker);
        final PopupWindow popupWindow = new PopupWindow(
                popupview,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

        popupview.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //consume touches on the pop up
                return true;
            }});
        colorPicker.setColorSelectionListener(new SimpleColorSelectionListener() {
            @Override
            public void onColorSelected(int color) {
                // MULTIPLY tints the popup's background drawable with the chosen colour, so the
                // popup previews the choice.
                popupview.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                lay.setBackgroundColor(color);
                zero.setBackgroundColor(color);
                del.setBackgroundColor(color);
                point.setBackgroundColor(color);
                db = new DBhelper(getApplicationContext());
                // Each selection adds a row. onCreate reads the last row, so the most recent
                // choice is the one restored.
                db.insertData(color);
            }
        });
    }
    /**
     * Evaluates temp by precedence passes. The divisions are handed to Calci2 first, the string it
     * returns is split again for the multiplications, and that result is split once more for
     * addition and subtraction. A pass runs only if its operator is still present, so a lone
     * number such as 7 skips every pass and is shown as is.
     */
    private void doOperation(){
        //this will take care of all the math
        String temp1=temp;  //takes care of what u inputed if it is not correct it may crash
        Calci2 calc =new Calci2(0.0F);
        try{
            boolean flag = temp1.contains("/");
            if(flag){ //1st method to be executed
                // The lookbehind and lookahead split beside each operator without consuming it.
                // Example: "12+3/4" becomes ["12","+","3","/","4"]. A sign after E is part of an
                // exponent, as in a result such as "9.765625E-4", and stays in its number.
                operation = temp1.split("(?<=[-+*/])(?<!E[-+])|(?<!E)(?=[-+*/])"); //keeps the delimeter on split
                temp1= calc.division(operation);
            }
            // The test runs on the string returned by the division pass, not on the original temp.
            flag = temp1.contains("*");
            if(flag){ //2nd method to be executed
                // The same splitting as the division pass. For 2*3+4 it gives [2,*,3,+,4].
                operation = temp1.split("(?<=[-+*/])(?<!E[-+])|(?<!E)(?=[-+*/])");
                temp1=calc.multiplication(operation);
            }
            flag = temp1.contains("+"); //if string has that char 3rd method will be executed
            // Either sign triggers this pass, so a negative number left by an earlier pass also
            // goes through it.
            boolean flag1 = temp1.contains("-");
            if(flag || flag1){ //3rd method to be executed
                // This splits only before + or -, so each sign stays with its number. Example:
                // "12+0.75-2" becomes ["12","+0.75","-2"]. Exponent signs stay, as above.
                operation = temp1.split("(?<!E)(?=[-+])"); //split at + and - only
                temp1=calc.add(operation);
            }
            // Reached only if every pass returned normally; otherwise sdisplay keeps its previous
            // text.
            sdisplay.setText(temp1);
        }catch (Exception e){
            // Any exception from a pass ends up here, and the expression is printed as far as the
            // passes got.
            System.out.println(temp1);
        }
    }

}
