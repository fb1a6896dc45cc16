/*
 * Implements a one-step calculator. Digits build up a number as text, an operator stores that
 * number as the first operand, and equals applies the operator to the second number and shows the
 * result. Four fields hold the state shared by all button handlers: the text being typed, the
 * pending operator, the stored first operand, and a flag that makes the next digit start a fresh
 * number.
 */
package com.cylalix.cdfsscx.module.calculator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseActivity;

public class CalculatorActivity extends BaseActivity {
    
    private TextView display;
    /**
     * Empty means nothing has been entered yet. After equals it holds the result text, so a
     * following operator takes the result as its first operand.
     */
    private String currentNumber = "";
    /**
     * Empty when no operator is pending; otherwise it holds one of the four symbols matched in
     * performCalculation.
     */
    private String currentOperation = "";
    private double firstOperand = 0;
    /**
     * When true, the next digit or dot first discards currentNumber. It is true at start and is
     * set again after equals and after clear.
     */
    private boolean isNewOperation = true;
    
    @Override
    protected void initView() {
        display = findViewById(R.id.display);
        updateDisplay("0");
        
        // 数字按钮
        setNumberButton(R.id.btn_0, "0");
        setNumberButton(R.id.btn_1, "1");
        setNumberButton(R.id.btn_2, "2");
        setNumberButton(R.id.btn_3, "3");
        setNumberButton(R.id.btn_4, "4");
        setNumberButton(R.id.btn_5, "5");
        setNumberButton(R.id.btn_6, "6");
        setNumberButton(R.id.btn_7, "7");
        setNumberButton(R.id.btn_8, "8");
        setNumberButton(R.id.btn_9, "9");
        setNumberButton(R.id.btn_dot, ".");
        
        // 运算按钮
        setOperationButton(R.id.btn_add, "+");
        setOperationButton(R.id.btn_subtract, "-");
        setOperationButton(R.id.btn_multiply, "×");
        setOperationButton(R.id.btn_divide, "÷");
        
        // 功能按钮
        findViewById(R.id.btn_equals).setOnClickListener(v -> performCalculation());
        findViewById(R.id.btn_clear).setOnClickListener(v -> clearAll());
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteLastChar());
        findViewById(R.id.btn_percent).setOnClickListener(v -> calculatePercentage());
        findViewById(R.id.btn_sign).setOnClickListener(v -> toggleSign());

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }
    
    /**
     * Leading zeros are kept as typed, e.g. 0 then 5 gives 05, which still parses as 5.
     */
    private void setNumberButton(int buttonId, String number) {
        findViewById(buttonId).setOnClickListener(v -> {
            if (isNewOperation) {
                currentNumber = "";
                isNewOperation = false;
            }
            
            // 防止输入多个小数点；先输入的小数点记作 "0."
            if (number.equals(".")) {
                if (!currentNumber.contains(".")) {
                    currentNumber += currentNumber.isEmpty() ? "0." : number;
                }
            } else {
                currentNumber += number;
            }
            
            updateDisplay(currentNumber);
        });
    }
    
    /**
     * With a number entered, stores it as firstOperand and empties the entry for the second
     * operand. With no number but an operator pending, it only swaps the operator; with neither,
     * it does nothing. An operator pressed mid-entry does not evaluate: in 2 + 3 ×, the 3 becomes
     * firstOperand and × the operator.
     */
    private void setOperationButton(int buttonId, String operation) {
        findViewById(buttonId).setOnClickListener(v -> {
            if (!currentNumber.isEmpty()) {
                firstOperand = Double.parseDouble(currentNumber);
                currentOperation = operation;
                currentNumber = "";
                updateDisplay(operation);
            } else if (!currentOperation.isEmpty()) {
                // 替换运算符
                currentOperation = operation;
                updateDisplay(operation);
            }
        });
    }
    
    /**
     * Needs both a pending operator and a second number, or it does nothing; e.g. 7 ÷ 2 gives 3.5.
     */
    private void performCalculation() {
        if (currentOperation.isEmpty() || currentNumber.isEmpty()) {
            return;
        }
        
        double secondOperand = Double.parseDouble(currentNumber);
        double result = 0;
        
        switch (currentOperation) {
            case "+":
                result = firstOperand + secondOperand;
                break;
            case "-":
                result = firstOperand - secondOperand;
                break;
            case "×":
                result = firstOperand * secondOperand;
                break;
            case "÷":
                // Returns with the operator and the 0 entry kept, so editing the entry and
                // pressing equals again retries the division.
                if (secondOperand != 0) {
                    result = firstOperand / secondOperand;
                } else {
                    updateDisplay("Error");
                    return;
                }
                break;
        }
        
        // 处理结果格式
        if (result == (long) result) {
            // 整数结果
            currentNumber = String.valueOf((long) result);
        } else {
            // 小数结果
            currentNumber = String.valueOf(result);
        }
        
        updateDisplay(currentNumber);
        currentOperation = "";
        // A digit now starts a new number, while an operator still picks up the result.
        isNewOperation = true;
    }
    
    private void clearAll() {
        currentNumber = "";
        currentOperation = "";
        firstOperand = 0;
        updateDisplay("0");
        isNewOperation = true;
    }
    
    /**
     * Also trims a shown result, e.g. 3.5 becomes 3. and then 3.
     */
    private void deleteLastChar() {
        if (!currentNumber.isEmpty()) {
            currentNumber = currentNumber.substring(0, currentNumber.length() - 1);
            // 只剩负号时视同未输入，否则之后解析 "-" 会抛出 NumberFormatException
            if (currentNumber.isEmpty() || currentNumber.equals("-")) {
                currentNumber = "";
                updateDisplay("0");
            } else {
                updateDisplay(currentNumber);
            }
        }
    }
    
    /**
     * Divides by 100 without the whole-number formatting of performCalculation, e.g. 50 becomes
     * 0.5 and 200 becomes 2.0.
     */
    private void calculatePercentage() {
        if (!currentNumber.isEmpty()) {
            double number = Double.parseDouble(currentNumber);
            number = number / 100;
            currentNumber = String.valueOf(number);
            updateDisplay(currentNumber);
        }
    }
    
    private void toggleSign() {
        // An empty entry and exactly 0 are left alone; other text such as 12 becomes -12 and back.
        if (!currentNumber.isEmpty() && !currentNumber.equals("0")) {
            if (currentNumber.startsWith("-")) {
                currentNumber = currentNumber.substring(1);
            } else {
                currentNumber = "-" + currentNumber;
            }
            updateDisplay(currentNumber);
        }
    }
    
    private void updateDisplay(String text) {
        display.setText(text);
    }
}
