/*
 * Shows each QuestionItem's question text in a row inflated from single_item, reading straight
 * from the list it was given, so the row count follows that list's current size. Tapping a row's
 * text copies that item's question and answer into Show_count's static fields, then starts
 * Show_count, which reads them when it is created.
 */
package com.alsalia.soal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private List<QuestionItem> post;
    private Context context;

    public Adapter(Context context, List<QuestionItem> post) {
        this.post = post;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with false takes layout params from the RecyclerView but leaves attaching
        // to it.
        View view = LayoutInflater.from(context).inflate(R.layout.single_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
        QuestionItem question = post.get(position);
        holder.questionView.setText(question.question);
    }

    @Override
    public int getItemCount() {
        return post.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView questionView;

        public ViewHolder(View view) {
            super(view);
            questionView = view.findViewById(R.id.question);


            // The listener is set once per holder and looks up the item at click time, so a
            // recycled holder opens the item it currently shows.
            questionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuestionItem question = new QuestionItem();

                    // Pass the clicked question and its answer to the detail screen
                    question = post.get(getPosition());

                    // Both statics are written before startActivity because Show_count reads them
                    // in its onCreate.
                    Show_count.question = question.question;
                    Show_count.answer = question.answer;
                    Intent intent = new Intent(context,Show_count.class);
                    context.startActivity(intent);

                }
            });
        }
    }
}
